/*
 * Fills its bounds with a single-colored arrow shape that points right, or left when flipped. The
 * tip's depth is half the bounds' height. The path is rebuilt from the current bounds on every
 * draw, so it always matches the latest size.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PointerDrawable extends NudgeDrawable {

    public final Paint paint;
    public final Path path;
    public final boolean flipped;

    public PointerDrawable(String color, double alpha, boolean flipped) {
        this.flipped = flipped;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.parseColor(color));
        // alpha is a fraction that is scaled to 0–255 and truncated, so 0.5 gives 127.
        paint.setAlpha((int) (255 * alpha));
        path = new Path();
    }

    private void buildPath(Rect bounds) {
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // For bounds of 0,0,100,40, the half-height is 20. The right-pointing arrow is then (0,0),
        // (80,0), (100,20), (80,40), (0,40). The flipped one is (0,20), (20,0), (100,0), (100,40),
        // (20,40).
        int height = Math.abs(top - bottom);
        path.reset();

        if (flipped) {
            path.moveTo(left, top + (height / 2F));
            path.lineTo(left + (height / 2F), top);
            path.lineTo(right, top);
            path.lineTo(right, bottom);
            path.lineTo(left + (height / 2F), bottom);
            path.lineTo(left, top + (height / 2F));
        } else {
            path.moveTo(left, top);
            path.lineTo(right - (height / 2F), top);
            path.lineTo(right, top + (height / 2F));
            path.lineTo(right - (height / 2F), bottom);
            path.lineTo(left, bottom);
            path.lineTo(left, top);
        }
    }

    public void updatePath() {
        // Empty bounds are skipped, so no path is built and nothing is invalidated.
        if (!getBounds().isEmpty()) {
            buildPath(getBounds());
            invalidateSelf();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        buildPath(getBounds());
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reports translucent because the paint's alpha can be below 255.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        invalidateSelf();
    }
}
