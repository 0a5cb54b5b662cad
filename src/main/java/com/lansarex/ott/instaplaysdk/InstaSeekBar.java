/*
 * Draws vertical marker bars over a seek bar at given time positions. Marker width and colour come
 * from XML attributes at construction or from setters, and the colour is put back on the paint on
 * every draw. Callers set the duration first, then pass positions to setDots, which triggers the
 * redraw that places each marker in proportion to that duration.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;

public class InstaSeekBar extends AppCompatSeekBar {

    public long maxDuration;
    public Paint markerPaint;
    public ArrayList<Integer> dots = null;
    public int markerColor = Color.YELLOW;
    public int markerWidth = 5;

    public InstaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attributeSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.InstaSeekBar);
        markerWidth = typedArray.getInt(R.styleable.InstaSeekBar_marker_width, 5);
        markerColor = typedArray.getColor(R.styleable.InstaSeekBar_marker_color, Color.YELLOW);
        markerPaint = new Paint();
        markerPaint.setColor(markerColor);
        typedArray.recycle();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The progress drawable may be narrower than the view, so marker positions are shifted by
        // half the difference to line up with the track.
        final int seekbarWidth = getProgressDrawable().getBounds().width();
        final int offset = (getWidth() - seekbarWidth) / 2;

        markerPaint.setColor(markerColor);
        if (maxDuration > 0) {
            // The long is divided as a float, so fractional seconds are kept: 90500
            // gives 90.5. Dot values are read as seconds.
            float maxDurationFloat = maxDuration / 1000f;

            if (dots != null && dots.size() != 0) {
                for (int item : dots) {

                    // For example, a track 1000 px wide, a duration of 90500 and a dot at 45 give
                    // 1000 * (45 / 90.5), about 497 px from the start of the track.
                    float dotPos = (seekbarWidth * (item / maxDurationFloat));
                    // Each bar is 2 * markerWidth wide and as tall as the view's minimum height,
                    // centred vertically.
                    int halfHeight = getMinimumHeight() / 2;
                    canvas.drawRect(dotPos + offset - markerWidth, getHeight() / 2 - halfHeight,
                            dotPos + offset + markerWidth, getHeight() / 2 + halfHeight, markerPaint);
                }
            }
        }
    }

    /**
     * Unlike setDots, this does not invalidate, so a new duration shows only on the next redraw.
     */
    public void setMaxDuration(long duration) {
        this.maxDuration = duration;
    }

    //Use this method to update markers
    public void setDots(ArrayList<Integer> dots) {
        this.dots = dots;
        invalidate();
    }

    public void setMarkerColor(@ColorInt int markerColor) {
        this.markerColor = markerColor;
    }

    /**
     * Zero or negative widths are ignored, and the previous width is kept.
     */
    public void setMarkerWidth(int markerWidth) {
        if (markerWidth > 0) {
            this.markerWidth = markerWidth;
        }
    }
}
