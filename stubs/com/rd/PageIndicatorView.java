// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served here): a row of dots, the selected
// one drawn opaque; setProgress moves the selection towards a dot as a pager scrolls.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 3 * getResources().getDisplayMetrics().density;
    private int count;
    private int selection;
    private int selectingPosition;
    private float progress;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes reach only View here, and the radius and white colour are fixed, unlike the
     * library's PageIndicatorView, which reads its piv_ attributes such as count, radius and
     * colours from attrs.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setCount(int count) {
        this.count = count;
        if (selection >= count) {
            selection = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setProgress(int selectingPosition, float progress) {
        if (selectingPosition < 0 || selectingPosition >= count) {
            return;
        }
        this.selectingPosition = selectingPosition;
        this.progress = Math.max(0f, Math.min(1f, progress));
        if (this.progress == 1f) {
            selection = selectingPosition;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(Math.max(0, count * 4 - 2) * radius) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            float weight = 0f;
            if (i == selection) {
                weight += i == selectingPosition ? 1f : 1f - progress;
            } else if (i == selectingPosition) {
                weight += progress;
            }
            paint.setAlpha((int) (255 * (0.4f + 0.6f * weight)));
            canvas.drawCircle(getPaddingLeft() + radius + i * 4 * radius, getPaddingTop() + radius, radius, paint);
        }
    }
}
