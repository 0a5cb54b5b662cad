/*
 * Draws a tooltip bubble: a rounded rectangle with a triangular arrow on one edge, filled with a
 * solid color or a linear gradient and optionally outlined. configure stores the arrow size,
 * anchor and gradient rect, and builds the path when bounds already exist. onBoundsChange rebuilds
 * the path once an anchor has been set. draw only paints the cached path, so nothing appears until
 * buildPath has run. The arrow sits on the edge facing away from direction; for example, BOTTOM
 * puts it on the top edge, pointing up to bounds.top.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.TypedValue;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.TooltipConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.config.GradientSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DensityUtils;

public class TooltipDrawable extends NudgeDrawable {

    public final float scale;
    public final int side;
    public Paint fillPaint;
    public Paint strokePaint;
    public final String bgColor;
    public final GradientSpec gradientSpec;
    public Path path = new Path();
    public int arrowSize;
    public int arrowHalfWidth;
    public Point anchor;
    public final Direction direction;
    public Rect contentRect;
    public final Rect insets;
    public float cornerRadius = 0;
    public final int offset;
    public final Point arrowPoint = new Point();
    public static final String TAG = TooltipDrawable.class.getSimpleName();

    /**
     * fillPaint is created only for a non-null bgColor. strokePaint is created only when a border
     * color is set and its width converts to at least 1 px. Corner radius stays 0 unless enabled.
     */
    public TooltipDrawable(int side, int offset, float scale, String bgColor, Direction direction, TooltipConfig config, Rect insets) {
        this.direction = direction;
        this.side = side;
        this.insets = insets;
        this.offset = offset;
        this.scale = scale;
        this.bgColor = bgColor;
        this.gradientSpec = config.getGradientSpec();
        if (bgColor != null) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
        }
        if (config.getBorderColor() != null)
            try {
                final int strokeWidth = dpToPx(config.getBorderWidth());
                if (strokeWidth > 0) {
                    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    strokePaint.setColor(Color.parseColor(config.getBorderColor()));
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth(strokeWidth);
                }
            } catch (Exception e) {
                Logger.e(TAG, "Failed to set the bg_color", null);
            }
        if (config.isCornerRadiusEnabled())
            this.cornerRadius = dpToPx((float) config.getCornerRadius());
        this.path = new Path();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        if (anchor != null) {
            buildPath(rect);
        }
    }

    /**
     * The conversion uses the display density and truncates, e.g. 16 dp at density 2.0 gives 32
     * px.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, SDKController.getInstance().getContext().getResources().getDisplayMetrics());
    }

    /**
     * Every edge is first inset by arrowSize. TOP and BOTTOM then move the arrow-side edge in by
     * 1.5 × arrowSize, while RIGHT and LEFT push the opposite edge 1.5 × arrowSize beyond bounds.
     * For example, bounds 0..200 with arrowSize 10 and RIGHT gives left 10 and right 215.
     */
    private void buildPath(Rect bounds) {
        int left = bounds.left + arrowSize;
        int right = bounds.right - arrowSize;
        int top = bounds.top + arrowSize;
        int bottom = bounds.bottom - arrowSize;
        try {
            Paint paint = this.fillPaint;
            // The gradient is built over contentRect, so configure must have run first. A null
            // gradient falls back to the solid bgColor.
            if (gradientSpec != null) {
                LinearGradient gradient = DensityUtils.createGradient(gradientSpec, contentRect);
                if (gradient != null) {
                    paint.setShader(gradient);
                } else {
                    paint.setColor(Color.parseColor(this.bgColor));
                }
            } else {
                paint.setColor(Color.parseColor(this.bgColor));
            }
        } catch (Exception e) {
            Logger.e(TAG, "Failed to set the bg_color", null);
        }
        switch (direction) {
            case RIGHT:
                right = bounds.right + (int) (arrowSize * 1.5f);
                break;
            case LEFT:
                left = bounds.left - (int) (arrowSize * 1.5f);
                break;
            case TOP:
                bottom = bounds.bottom - (int) (arrowSize * 1.5f);
                break;
            case BOTTOM:
                top = bounds.top + (int) (arrowSize * 1.5f);
                break;
            default:
                break;
        }
        final float bottomR = bottom - cornerRadius;
        final float rightR = right - cornerRadius;
        final float topR = top + cornerRadius;
        final float leftR = left + cornerRadius;
        arrowPoint.set(anchor.x, anchor.y);
        // Keeps a side arrow's half-width on the straight stretch between the rounded corners. For
        // example, top 10, bottom 110, radius 8, half-width 6 and anchor y 98 gives y 108. Since
        // 114 > 102, arrowPoint.y becomes 102 - 6 - 10 = 86.
        if (this.direction == Direction.RIGHT || this.direction == Direction.LEFT) {
            if (arrowPoint.y >= top && arrowPoint.y <= bottom) {
                final int y = arrowPoint.y + top;
                if (y + arrowHalfWidth > bottomR) {
                    arrowPoint.y = (int) (bottomR - arrowHalfWidth - top);
                } else if (y - arrowHalfWidth < topR) {
                    arrowPoint.y = (int) (topR + arrowHalfWidth - top);
                }
            }
        } else if (arrowPoint.x >= left && arrowPoint.x <= right) {
            if (arrowPoint.x >= left && arrowPoint.x <= right) {
                final int x = arrowPoint.x + left;
                if (x + arrowHalfWidth > rightR) {
                    arrowPoint.x = (int) (rightR - arrowHalfWidth - left);
                } else if (x - arrowHalfWidth < leftR) {
                    arrowPoint.x = (int) (leftR + arrowHalfWidth - left);
                }
            }
        }
        // A final hard clamp keeps the arrow point inside the box for every direction.
        if (arrowPoint.x < left) {
            arrowPoint.x = left;
        }
        if (arrowPoint.x > right) {
            arrowPoint.x = right;
        }
        if (arrowPoint.y < top) {
            arrowPoint.y = top;
        } else if (arrowPoint.y > bottom) {
            arrowPoint.y = bottom;
        }
        path.reset();

        // Side 1 shifts the arrow left by the left inset, and side 3 shifts it right by offset.
        // Both shifts apply only when insets.left is positive.
        if (side == 1 && insets.left > 0) {
            arrowPoint.x -= insets.left;
        }

        if (side == 3 && insets.left > 0) {
            arrowPoint.x += offset;
        }

        // The outline is traced clockwise from the top-left corner, with each corner drawn as a
        // quadratic curve whose control point is the corner itself. The arrow is spliced into the
        // edge chosen by direction.
        path.moveTo(left + cornerRadius, top);
        // Within 16 dp of the left edge, the arrow is pushed to start 16 dp in; within 16 dp of
        // the right edge, it is shifted 16 dp left. Otherwise, with left 10, point x 100 and
        // half-width 6, start, tip and end are 104, 110 and 116.
        int mid = dpToPx(16);
        int leftGap = Math.abs(left - arrowPoint.x - arrowHalfWidth);
        int rightGap = Math.abs(right - (arrowPoint.x + arrowHalfWidth));
        int shift = rightGap < mid ? -mid : 0;
        int arrowStart = (leftGap < mid ? mid : arrowPoint.x - arrowHalfWidth + shift) + left;
        int arrowTip = arrowPoint.x + left + (leftGap < mid ? mid : shift);
        int arrowEndOffset = leftGap < mid ? mid + arrowPoint.x + arrowHalfWidth : arrowPoint.x + arrowHalfWidth + shift;
        int arrowEnd = left + arrowEndOffset;
        if (this.direction == Direction.BOTTOM) {
            path.lineTo(arrowStart, top);
            path.lineTo(arrowTip, bounds.top);
            path.lineTo(arrowEnd, top);
        }
        path.lineTo(right - cornerRadius, top);
        path.quadTo(right, top, right, top + cornerRadius);
        // For LEFT, the arrow is on the right edge and reaches out to bounds.right at the arrow
        // point's height.
        if (this.direction == Direction.LEFT) {
            path.lineTo(right, arrowPoint.y + top - arrowHalfWidth);
            path.lineTo(bounds.right, arrowPoint.y + top);
            path.lineTo(right, arrowPoint.y + top + arrowHalfWidth);
        }
        path.lineTo(right, bottom - cornerRadius);
        path.quadTo(right, bottom, right - cornerRadius, bottom);
        // For TOP, the path runs leftward along the bottom edge, so the arrow is drawn end, tip,
        // start, reaching down to bounds.bottom.
        if (this.direction == Direction.TOP) {
            path.lineTo(arrowEnd, bottom);
            path.lineTo(arrowTip, bounds.bottom);
            path.lineTo(arrowStart, bottom);
        }
        path.lineTo(left + cornerRadius, bottom);
        path.quadTo(left, bottom, left, bottom - cornerRadius);
        // For RIGHT, the path climbs the left edge, and the arrow reaches out to bounds.left.
        if (this.direction == Direction.RIGHT) {
            path.lineTo(left, arrowPoint.y + top + arrowHalfWidth);
            path.lineTo(bounds.left, arrowPoint.y + top);
            path.lineTo(left, top + arrowPoint.y - arrowHalfWidth);
        }
        path.lineTo(left, top + cornerRadius);
        path.quadTo(left, top, left + cornerRadius, top);
    }

    /**
     * arrowHalfWidth comes from DensityUtils.scaleSize with arrowSize divided by scale. The anchor
     * is copied, and a null anchor keeps the previous one. contentRect spans from the origin to
     * (left, right) and is what the gradient is built over. The path is built here only for
     * non-empty bounds; otherwise onBoundsChange builds it later.
     */
    public void configure(final Point anchor, final int left, final int right, final int arrowSize, final double arrowWidth) {
        this.arrowSize = arrowSize;
        this.arrowHalfWidth = DensityUtils.scaleSize(arrowWidth, (float) arrowSize / this.scale);
        if (anchor != null)
            this.anchor = new Point(anchor);
        this.contentRect = new Rect(0, 0, left, right);
        if (!getBounds().isEmpty()) {
            buildPath(getBounds());
            invalidateSelf();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Fill is drawn before stroke, so the border lies on top of the fill.
        if (fillPaint != null) {
            canvas.drawPath(path, fillPaint);
        }
        if (strokePaint != null) {
            canvas.drawPath(path, strokePaint);
        }
    }

    /**
     * Alpha and color filters are ignored; the paints keep their configured colors.
     */
    @Override
    public void setAlpha(@IntRange(from = 0L, to = 255L) int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the rounded corners and arrow leave transparent
        // areas in the bounds.
        return -3;
    }
}
