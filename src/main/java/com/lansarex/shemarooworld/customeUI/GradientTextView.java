/*
 * Text view that, when inflated with attributes, takes a font file name from its styled attributes
 * and applies the typeface loaded from the assets fonts/ folder; without attributes or a name, the
 * inherited typeface stays.
 */
package com.lansarex.shemarooworld.customeUI;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lansarex.shemarooworld.R;

public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        applyCustomFont(attrs);
    }

    public final void applyCustomFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            String fontAssetName = a.getString(1);
            // TextUtils.isEmpty treats null and "" alike, so the value at index 2 is used whenever
            // index 1 is missing or blank.
            if (TextUtils.isEmpty(fontAssetName)) {
                fontAssetName = a.getString(2);
            }
            a.getInt(3, Typeface.NORMAL);
            a.getInt(0, Typeface.NORMAL);
            if (fontAssetName != null) {
                // The name is joined to the folder prefix, e.g. "b.ttf" is loaded from asset path
                // "fonts/b.ttf".
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontAssetName));
            }
            a.recycle();
        }
    }
}
