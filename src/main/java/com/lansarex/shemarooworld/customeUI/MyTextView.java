/*
 * Text view that, when inflated with attributes, reads a font file name at index 0 of its
 * styleable and applies the typeface loaded from assets under fonts/.
 */
package com.lansarex.shemarooworld.customeUI;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lansarex.shemarooworld.R;

public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(attrs);
    }

    public final void applyCustomFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            String fontAssetName = a.getString(0);
            if (fontAssetName != null) {
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontAssetName));
            }
            // Recycling follows the last read from the TypedArray and runs whether or not a font
            // was set.
            a.recycle();
        }
    }
}
