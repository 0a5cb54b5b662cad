// Stand-in for LoopingViewPager (com.asksira.android:loopingviewpager, not served here): a ViewPager that, with a
// looping LoopingPagerAdapter, jumps from the extra end pages to the real ones once scrolling settles, and reports
// pages and scroll progress by item position to an indicator.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    private IndicatorPageChangeListener indicatorPageChangeListener;
    private int currentPagePosition;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        // The XML attributes reach only ViewPager here, unlike the library, which also reads its
        // own attributes such as autoScroll and scrollInterval and can turn pages on a timer; this
        // stub never turns pages by itself.
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorPageChangeListener == null) {
                    return;
                }
                // position is the left page: moving right selects position + 1, moving left selects position;
                // with no offset, position is fully shown.
                if (positionOffset == 0f) {
                    indicatorPageChangeListener.onIndicatorProgress(getIndicatorPosition(position), 1f);
                } else if (position == currentPagePosition) {
                    indicatorPageChangeListener.onIndicatorProgress(getIndicatorPosition(position + 1), positionOffset);
                } else {
                    indicatorPageChangeListener.onIndicatorProgress(getIndicatorPosition(position), 1f - positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPagePosition = position;
                if (indicatorPageChangeListener != null) {
                    indicatorPageChangeListener.onIndicatorPageChange(getIndicatorPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LoopingPagerAdapter<?> adapter = getLoopingAdapter();
                if (state != SCROLL_STATE_IDLE || adapter == null || !adapter.isLooping()) {
                    return;
                }
                if (getCurrentItem() == 0) {
                    setCurrentItem(adapter.getListCount(), false);
                } else if (getCurrentItem() == adapter.getListCount() + 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        LoopingPagerAdapter<?> loopingAdapter = getLoopingAdapter();
        if (loopingAdapter != null && loopingAdapter.isLooping()) {
            setCurrentItem(1, false);
        }
        currentPagePosition = getCurrentItem();
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
        indicatorPageChangeListener = listener;
    }

    /** The number of items, which is the number of indicator dots. */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    private LoopingPagerAdapter<?> getLoopingAdapter() {
        return getAdapter() instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) getAdapter() : null;
    }

    private int getIndicatorPosition(int pagerPosition) {
        LoopingPagerAdapter<?> adapter = getLoopingAdapter();
        return adapter == null ? pagerPosition : adapter.getListPosition(pagerPosition);
    }

    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }
}
