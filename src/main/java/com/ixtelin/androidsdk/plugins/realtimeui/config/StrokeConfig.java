/*
 * Holds a stroke radius, width and color string read from a JSON object by readFrom, and turns the
 * stored color string into an Android color int on request.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.config;

import android.graphics.Color;

import org.json.JSONObject;

public class StrokeConfig {
    public float radius;
    public int strokeWidth;
    public String strokeColor;

    public float getRadius() {
        return radius;
    }

    public void readFrom(JSONObject config) {
        radius = (float) config.optDouble("radius", 0);
        strokeColor = config.optString("stroke_color", "#ffffff");
        strokeWidth = config.optInt("stroke_width", 0);
    }

    /**
     * Returns 0 when the string is empty or just "#", and opaque white when Color.parseColor
     * rejects the string.
     */
    public int getStrokeColor() {
        int color = 0;
        try {
            if (!strokeColor.isEmpty() && !strokeColor.equals("#")) {
                color = Color.parseColor(strokeColor);
            }
        } catch (IllegalArgumentException iae) {
            color=Color.parseColor("#ffffff");
        }
        return color;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }
}
