// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager, not served here): a RecyclerView layout
// manager that lays items out left to right in rows, starting a new row when an item doesn't fit or the row holds
// maxViewsInRow items, and places each item in its row by the resolver's vertical Gravity; the rows scroll
// vertically when scrolling is enabled.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    private int childGravity = Gravity.CENTER_VERTICAL;
    private IChildGravityResolver gravityResolver;
    private boolean scrollingEnabled = true;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        List<Integer> lefts = new ArrayList<>();
        int x = getPaddingLeft();
        int rowHeight = 0;
        // Each pass binds, attaches and places every item, including those far off screen, whereas
        // the library fills only the visible rows and recycles the rest.
        for (int position = 0; position < state.getItemCount(); position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            if (!row.isEmpty() && (x + width > right || row.size() >= maxViewsInRow)) {
                layoutRow(row, lefts, top, rowHeight);
                top += rowHeight;
                row.clear();
                lefts.clear();
                x = getPaddingLeft();
                rowHeight = 0;
            }
            row.add(view);
            lefts.add(x);
            x += width;
            rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(view));
        }
        layoutRow(row, lefts, top, rowHeight);
        contentHeight = top + rowHeight + getPaddingBottom();
        scrollOffset = Math.min(scrollOffset, getMaxScrollOffset());
        offsetChildrenVertical(-scrollOffset);
    }

    private int getMaxScrollOffset() {
        return Math.max(0, contentHeight - getHeight());
    }

    private void layoutRow(List<View> row, List<Integer> lefts, int top, int rowHeight) {
        for (int i = 0; i < row.size(); i++) {
            View view = row.get(i);
            int gravity = gravityResolver != null ? gravityResolver.getItemGravity(getPosition(view)) : childGravity;
            int height = getDecoratedMeasuredHeight(view);
            int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int offset = verticalGravity == Gravity.BOTTOM ? rowHeight - height
                    : verticalGravity == Gravity.CENTER_VERTICAL ? (rowHeight - height) / 2 : 0;
            int left = lefts.get(i);
            layoutDecoratedWithMargins(view, left, top + offset, left + getDecoratedMeasuredWidth(view), top + offset + height);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = Math.max(-scrollOffset, Math.min(dy, getMaxScrollOffset() - scrollOffset));
        scrollOffset += scrolled;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }

    public class Builder {
        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            maxViewsInRow = max;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        /** Rows run left to right and stack downwards, the one orientation callers use. */
        public Builder setOrientation(int orientation) {
            // The argument is ignored in this stub, unlike the library, which also takes a
            // vertical orientation that fills columns top to bottom.
            return this;
        }

        /** Items keep their measured widths in a row, the one row strategy callers use. */
        public StrategyBuilder setRowStrategy(int rowStrategy) {
            // The argument is ignored, unlike the library, whose other strategies spread or center
            // the items across the row's spare width.
            return new StrategyBuilder();
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    public class StrategyBuilder extends Builder {
        /** The last row is laid out like the others, the one choice callers make. */
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }
    }
}
