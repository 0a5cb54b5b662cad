/*
 * Text input layout that reads a font file name at index 0 of the MyTextView styleable and passes
 * the typeface loaded from assets under fonts/ to the layout's setTypeface.
 */
package com.lansarex.shemarooworld.customeUI;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;
import com.lansarex.shemarooworld.R;

public class MyTextHintView extends TextInputLayout {

    public MyTextHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(attrs);
    }

    public final void applyCustomFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            String fontAssetName = a.getString(0);
            // A null name leaves the layout's default typeface; otherwise the name is joined to
            // the prefix, as in "fonts/a.ttf".
            if (fontAssetName != null) {
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontAssetName));
            }
            a.recycle();
        }
    }
}
