/*
 * Shows its image clipped to a rounded rectangle that spans the whole view.
 */
package com.lansarex.shemarooworld.customeUI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LansarexRoundedCornerImageView extends ImageView {

    public Path clipPath;
    /**
     * Radius in pixels for both axes of each corner. It is not scaled by display density.
     */
    public float cornerRadius = 18.0f;
    public RectF bounds;

    public LansarexRoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    public final void initPath() {
        clipPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Bounds are rebuilt on every draw, so the clip follows size changes.
        bounds = new RectF(0, 0, getWidth(), getHeight());
        // Start from an empty path so contours do not pile up across redraws
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
