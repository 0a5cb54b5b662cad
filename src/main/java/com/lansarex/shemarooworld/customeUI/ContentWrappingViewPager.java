package com.lansarex.shemarooworld.customeUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A {@link ViewPager} that wraps its content.
 */
public class ContentWrappingViewPager extends ViewPager {

    public ContentWrappingViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int height = 0;
        // Only the page at the current item's child index is measured; other pages have no say in
        // the pager's height.
        if(getChildCount() > getCurrentItem()) {
            final View child = getChildAt(getCurrentItem());
            // An UNSPECIFIED height lets the current page report its natural height, uncapped by
            // the pager's own bound.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > 0) {
                height = h;
            }
        }
        // With no such child or a zero measurement, the pager is forced to exactly 0 pixels tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

}
