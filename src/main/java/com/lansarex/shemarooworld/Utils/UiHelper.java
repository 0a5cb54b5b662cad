package com.lansarex.shemarooworld.Utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Touch and view-tree helpers for screens that handle raw touches.
 */
public class UiHelper {

    public static boolean isViewVisibleOnScreen(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * A touch whose down and up points lie within the platform's touch slop is a tap, not a drag.
     */
    public static boolean isClickEvent(Context context, float startX, float endX, float startY, float endY) {
        int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        return Math.abs(startX - endX) <= slop && Math.abs(startY - endY) <= slop;
    }

    /**
     * Every view under the group (the group included) whose tag equals the given one.
     */
    public static List<View> findViewsByTag(ViewGroup group, String tag) {
        List<View> views = new ArrayList<>();
        if (group == null) {
            return views;
        }
        if (tag.equals(group.getTag())) {
            views.add(group);
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(findViewsByTag((ViewGroup) child, tag));
            } else if (tag.equals(child.getTag())) {
                views.add(child);
            }
        }
        return views;
    }

    /**
     * Whether the raw screen point lies inside the view's on-screen bounds.
     */
    public static boolean isPointInsideView(float x, float y, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }
}
