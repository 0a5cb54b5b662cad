/*
 * Shows continue-watching items in a RecyclerView. Each item is bound through
 * ContinueWatchingViewHolder with the "t_16_9_small" thumbnail key, and taps go to an optional
 * listener. The pageType given at construction picks the layout: "listing_page" inflates the
 * list-item layout and sizes it to a two-column width, and any other value inflates the plain row
 * layout at its inflated size. setItems replaces the whole list and redraws every row.
 */
package app.catalog.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.viewholders.ContinueWatchingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContinueWatchingAdapter extends RecyclerView.Adapter {

    public ContinueItemListener listener;
    public Context context;
    public List<Item> items;
    public final String pageType;

    /**
     * Starts with an empty list, so the count is 0 until setItems is called. pageType must not be
     * null, because onCreateViewHolder calls equalsIgnoreCase on it.
     */
    public ContinueWatchingAdapter(Context context, String pageType) {
        this.context = context;
        items = new ArrayList<>();
        this.pageType = pageType;
    }


    public void setItemListener(ContinueItemListener listener) {
        this.listener = listener;
    }


    public final ContinueWatchingViewHolder createSizedHolder(View view, int columns) {

        // Example: a device width of 1080 px with px_48 resolving to 48 px gives (1080 - 48) / 2 =
        // 516 px per item. Integer division drops any remainder, and columns = 0 would throw
        // ArithmeticException.
        int itemWidth = (Constants.getDeviceWidth(context) - (int) context.getResources().getDimension(R.dimen.px_48)) / columns;

        ContinueWatchingViewHolder holder = new ContinueWatchingViewHolder(view);
        ViewGroup.LayoutParams lp = holder.parentPanel.getLayoutParams();
        lp.width = itemWidth;
        holder.parentPanel.setLayoutParams(lp);
        holder.parentPanel.requestLayout();

        return holder;
    }


    public void setItems(List<Item> items) {
        // Keeps the caller's list reference, so later changes to that list show up after the next
        // notify. A null list counts as empty.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            ContinueWatchingViewHolder holder = (ContinueWatchingViewHolder) viewHolder;

            Item item = items.get(i);

            holder.bindItem(item, "t_16_9_small");

            // Tags the row's root view with its Item.
            holder.itemView.setTag(item);
            
        holder.setItemClickListener(clickedItem -> {
            // The listener is read when the tap happens, so a listener set after binding still
            // receives clicks. With no listener set, taps do nothing.
            if (listener != null) {
                Log.e("itemclick", "theme2:" + item.getTheme());
                listener.onItemClick(clickedItem);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = null;

        // The comparison ignores case, so "LISTING_PAGE" also selects the sized two-column layout.
        if(pageType.equalsIgnoreCase("listing_page"))
        {
            view = LayoutInflater.from(context).inflate(R.layout.t_continue_watching_list_item, viewGroup, false);
            return  createSizedHolder(view,2);

        }else{

            view = LayoutInflater.from(context).inflate(R.layout.t_continue_watching_item, viewGroup, false);
            return  new ContinueWatchingViewHolder(view);

        }
    }


    public interface ContinueItemListener {
        void onItemClick(Item item);
    }

}
