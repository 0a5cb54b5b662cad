/*
 * Edit text that, when inflated with attributes, reads a font file name at index 0 of the
 * MyTextView styleable and applies the typeface loaded from assets under fonts/.
 */
package com.lansarex.shemarooworld.customeUI;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lansarex.shemarooworld.R;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(attrs);
    }

    public final void applyCustomFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            String fontAssetName = a.getString(0);
            // A missing attribute yields null and keeps the inherited typeface; e.g. "a.ttf" is
            // loaded from asset path "fonts/a.ttf".
            if (fontAssetName != null) {
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontAssetName));
            }
            a.recycle();
        }
    }
}
