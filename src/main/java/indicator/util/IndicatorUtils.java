/*
 * Computes the geometry of a row or column of indicator items from an IndicatorConfig: each item's
 * centre along the main axis, the cross-axis offset, which item a touch falls on, and how a pager
 * scroll maps to an item and a fraction. Orientation is handled by swapping axes, in findIndexAt
 * for touch points and in getOffset for offsets. calculateScrollPosition is the only method that
 * writes to the config, where it updates the selected position.
 */
package indicator.util;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.indicator.animation.type.IndicatorAnimation;
import app.indicator.model.config.IndicatorConfig;
import app.indicator.model.config.Orientation;

public class IndicatorUtils {

    /**
     * Returns the main-axis coordinate of an item, including the leading padding (left for
     * horizontal, top for vertical), or 0 for a null config.
     */
    public static int getOffset(@Nullable IndicatorConfig config, int position) {
        if (config == null) {
            return 0;
        }

        if (config.getOrientation() == Orientation.HORIZONTAL) {
            return getHorizontalOffset(config, position);
        } else {
            return getVerticalOffset(config, position);
        }
    }

    /**
     * Expects the main axis in x and the cross axis in y, as findIndexAt arranges. Each cell is
     * 2*radius + strokeWidth/2 + padding wide, and the first cell gets only half the padding.
     * Example with radius 6, stroke 4 and padding 8: cell 0 spans 0..18 and cell 1 spans 18..40,
     * so x=20 gives 1. The bounds are inclusive, so a shared edge goes to the lower index. Returns
     * -1 if nothing matches, including when count is 0.
     */
    public static int findTouchedIndex(@NonNull IndicatorConfig config, float x, float y) {
        int count = config.getCount();
        int radius = config.getRadius();
        int spaceTotal = config.getStrokeWidth();
        int spaceBetween = config.getPadding();
        // The cross-axis extent is the width in vertical layouts because the touch point has
        // already been swapped.
        int height = config.getOrientation() == Orientation.HORIZONTAL ? config.getHeight() : config.getWidth();

        int coordinate = 0;

        for (int i = 0; i < count; i++) {
            int padding = (i > 0) ? spaceBetween : (spaceBetween / 2);
            int left = coordinate;
            int right = left + (radius * 2) + (spaceTotal / 2) + padding;

            boolean containsX = x >= left && x <= right;
            boolean containsY = y >= 0 && y <= height;

            if (containsX && containsY) {
                return i;
            }

            coordinate = right;
        }

        return -1;
    }

    /**
     * Returns an item's centre along the main axis, without the config padding. The first centre
     * is radius + strokeWidth/2, and each further item adds 2*radius + padding +
     * 2*(strokeWidth/2). Example with radius 6, stroke 4 and padding 8: item 0 is at 8 and item 1
     * at 32.
     */
    public static int getItemPosition(@NonNull IndicatorConfig config, int position) {
        int count = config.getCount();
        int radius = config.getRadius();
        int spaceTotal = config.getStrokeWidth();
        int spaceBetween = config.getPadding();

        int x = 0;
        for (int i = 0; i < count; i++) {
            x += radius + spaceTotal / 2;
            if (position == i) {
                return x;
            }

            x += radius + spaceBetween + spaceTotal / 2;
        }

        // Reached only for a position outside 0..count-1, giving the end of the last cell (72 for
        // three items with the numbers above), plus 2*radius for DROP.
        if (config.getAnimationType() == IndicatorAnimation.DROP) {
            x += radius * 2;
        }

        return x;
    }

    public static int findIndexAt(@Nullable IndicatorConfig config, float x, float y) {
        if (config == null) {
            return -1;
        }

        // Swapping the coordinates lets findTouchedIndex always measure the main axis in x.
        if (config.getOrientation() != Orientation.HORIZONTAL) {
            float temp = x;
            x = y;
            y = temp;
        }

        return findTouchedIndex(config, x, y);
    }

    /**
     * Maps a pager position and scrollPercent to the item to animate toward and a fraction clamped
     * to 0..1. When layoutDirection is true, positions are mirrored and the step goes the other
     * way.
     */
    public static Pair<Integer, Float> calculateScrollPosition(@NonNull IndicatorConfig config, int position, float scrollPercent, boolean layoutDirection) {
        int count = config.getCount();
        int selected = config.getSelectedPosition();

        if (layoutDirection) {
            position = count - 1 - position;
        }

        if (position < 0) {
            position = 0;
        } else if (position > count - 1) {
            position = count - 1;
        }

        // In the mirrored case, position - 1 < selected holds whenever position <= selected, so
        // the selection always follows position. Otherwise it jumps only if position is past it or
        // at least two below it.
        boolean isFarRight = position > selected || ((layoutDirection) ? position - 1 < selected : position + 1 < selected);
        if (isFarRight) {
            config.setSelectedPosition(position);
            selected = position;
        }

        // Example, not mirrored, with count 5 and selected 2: position 2 with percent 0.3 returns
        // (3, 0.3), while position 1 with percent 0.6 returns (1, 0.4).
        boolean scroll = selected == position && scrollPercent != 0;

        // This step runs after the clamp, so at either end the returned position can be count or
        // -1.
        if (scroll) {
            if (layoutDirection) {
                position--;
            } else {
                position++;
            }
        } else {
            scrollPercent = 1 - scrollPercent;
        }

        if (scrollPercent > 1) {
            scrollPercent = 1;
        } else if (scrollPercent < 0) {
            scrollPercent = 0;
        }

        return new Pair<>(position, scrollPercent);
    }

    /**
     * Gives the cross-axis centre, which is three times the radius for DROP to leave room for the
     * larger shape.
     */
    public static int getScaledRadius(@NonNull IndicatorConfig config) {
        int radius = config.getRadius();
        return config.getAnimationType() == IndicatorAnimation.DROP ? radius * 3 : radius;
    }

    /**
     * For a vertical layout the x centre is the scaled radius, not an item position.
     */
    public static int getHorizontalOffset(@Nullable IndicatorConfig config, int position) {
        if (config == null) {
            return 0;
        }

        int px = config.getOrientation() == Orientation.HORIZONTAL ? getItemPosition(config, position) : getScaledRadius(config);
        return px + config.getPaddingLeft();
    }

    /**
     * For a horizontal layout the y centre is the scaled radius, not an item position.
     */
    public static int getVerticalOffset(@Nullable IndicatorConfig config, int position) {
        if (config == null) {
            return 0;
        }

        int px = config.getOrientation() == Orientation.HORIZONTAL ? getScaledRadius(config) : getItemPosition(config, position);
        return px + config.getPaddingTop();
    }
}
