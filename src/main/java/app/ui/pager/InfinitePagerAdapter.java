package app.ui.pager;

import android.content.Context;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

import java.util.List;

/**
 * The looping pager's adapter under the name PlanPagerAdapter gives it: same constructor (context,
 * items, whether it loops), inflateView, bindView and context field.
 */
public abstract class InfinitePagerAdapter<T> extends LoopingPagerAdapter<T> {
    public InfinitePagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
    }
}
