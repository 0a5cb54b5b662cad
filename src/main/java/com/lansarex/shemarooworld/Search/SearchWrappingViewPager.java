package com.lansarex.shemarooworld.Search;

import android.content.Context;
import android.util.AttributeSet;
import com.lansarex.shemarooworld.customeUI.ContentWrappingViewPager;

/**
 * The search page's tab pager: as tall as its current page, like every content-wrapping pager.
 */
public class SearchWrappingViewPager extends ContentWrappingViewPager {

    public SearchWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
