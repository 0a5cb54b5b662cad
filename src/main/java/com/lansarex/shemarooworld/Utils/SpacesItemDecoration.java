package com.lansarex.shemarooworld.Utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads every item of a list by fixed pixel amounts.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /**
     * The first value pads left and right, the second top and bottom.
     */
    public SpacesItemDecoration(int horizontal, int vertical) {
        this(horizontal, horizontal, vertical, vertical);
    }

    public SpacesItemDecoration(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
