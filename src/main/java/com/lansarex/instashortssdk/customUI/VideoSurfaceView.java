/*
 * Measures a SurfaceView so that its size shrinks to a 9:16 portrait frame within the space its
 * parent offers.
 */
package com.lansarex.instashortssdk.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoSurfaceView extends SurfaceView {
    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Fit a 9:16 frame inside the available space
        int newWidth = (int) (height / 16.0f * 9.0f);
        int newHeight = (int) (width / 9.0f * 16.0f);
        // With 1080 x 2400, newWidth is 1350, which is more than 1080, so the height becomes 1920.
        // With 1200 x 1920, newHeight is 2133, which is more than 1920, so the width becomes 1080.
        if (newWidth > width) {
            height = newHeight;
        } else if (newHeight > height) {
            width = newWidth;
        }
        setMeasuredDimension(width, height);
    }
}
