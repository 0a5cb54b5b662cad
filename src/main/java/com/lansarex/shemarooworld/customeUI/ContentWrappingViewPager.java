package com.lansarex.shemarooworld.customeUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
        // Child indices do not follow adapter positions, so the current page is found as the
        // child whose fragment the pager adapter made primary (menu visible).
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (!isCurrentPage(child)) {
                continue;
            }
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

    private static boolean isCurrentPage(View child) {
        try {
            Fragment page = FragmentManager.findFragment(child);
            return page.getView() == child && page.isMenuVisible();
        } catch (IllegalStateException e) {
            return false;
        }
    }

}
