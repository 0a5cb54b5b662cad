/*
 * Grid layout manager that sets its span count from the space available and a fixed cell size in
 * spanSize, measuring width for vertical grids and height for horizontal ones.
 */
package com.lansarex.shemarooworld.customeUI;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningGridLayoutManager extends GridLayoutManager {


    /**
     * Set to true from outside to force a recount on the next layout even when the width has not
     * changed.
     */
    public boolean spanRecalcPending;
    /**
     * Cell size in pixels. A value of 0 or less turns recounting off.
     */
    public int spanSize;
    public int lastWidth;
    public boolean widthChanged;


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {


        // expected width/height
        int width = getWidth();
        int height = getHeight();

        // Only a change in width is tracked, so in a horizontal grid a height change alone does
        // not trigger a recount.
        if (width != lastWidth) {
            widthChanged = true;
            lastWidth = width;
        }

        // update span count if needed
        if ((spanRecalcPending || widthChanged) && spanSize > 0 && width > 0 && height > 0) {

            if(getOrientation()==VERTICAL){
                // Integer division, with a minimum of 1. For example, width 1080, no padding and
                // spanSize 300 gives 3 spans.
                int newSpanCount = Math.max(1,(width-getPaddingRight()-getPaddingLeft())/spanSize);
                setSpanCount(newSpanCount);
            }else{
                int newSpanCount = Math.max(1,(height-getPaddingTop()-getPaddingBottom())/spanSize);
                setSpanCount(newSpanCount);
            }


            spanRecalcPending = false;
            widthChanged=false;
        }



        super.onLayoutChildren(recycler, state);
    }

    /**
     * Starts with a span count of 1 until the first recount.
     */
    protected SpanningGridLayoutManager() {
        super(null, 1);
    }
}
