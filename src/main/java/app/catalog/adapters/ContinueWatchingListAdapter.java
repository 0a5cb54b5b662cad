/*
 * Lists continue-watching items for a page, binding each through ContinueWatchingViewHolder with
 * the "t_16_9_small" thumbnail key and forwarding taps to an optional listener. The list starts
 * empty, grows through addItems and shrinks through removeItem, and each change redraws every row
 * with notifyDataSetChanged. As in the sibling adapter, pageType "listing_page" selects the
 * list-item layout sized to half the usable screen width, and any other value uses the plain row
 * layout.
 */
package app.catalog.adapters;

import android.content.Context;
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

public class ContinueWatchingListAdapter extends RecyclerView.Adapter {

    public List<Item> items;
    public ListItemListener listener;
    public Context context;

    public final String pageType;


    public ContinueWatchingListAdapter(Context context,String pageType) {
        this.context = context;
        this.items = new ArrayList<>();
        this.pageType = pageType;
    }

    /**
     * Removes the first element equal to item by Item.equals. If nothing matches, the list is left
     * unchanged but is still redrawn.
     */
    public void removeItem(Item item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    public void setItemListener(ListItemListener listener) {
        this.listener = listener;
    }

    public final ContinueWatchingViewHolder createSizedHolder(View view, int columns) {

        // Example: 1080 px wide with px_48 resolving to 48 px gives (1080 - 48) / 2 = 516 px, with
        // the remainder dropped.
        int itemWidth = (Constants.getDeviceWidth(context) - (int) context.getResources().getDimension(R.dimen.px_48)) / columns;

        ContinueWatchingViewHolder holder = new ContinueWatchingViewHolder(view);
        ViewGroup.LayoutParams lp = holder.parentPanel.getLayoutParams();
        lp.width = itemWidth;
        holder.parentPanel.setLayoutParams(lp);
        holder.parentPanel.requestLayout();

        return holder;
    }

    /**
     * Appends in order and keeps duplicates. Passing a null list throws NullPointerException from
     * addAll.
     */
    public void addItems(List<Item> list) {
        items.addAll(list);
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

        // Uses the same small 16:9 thumbnail key as the other continue-watching adapter.
        holder.bindItem(item, "t_16_9_small");
        holder.itemView.setTag(item);


        holder.setItemClickListener(clickedItem -> {

            // The listener is checked at tap time, and without one the tap is ignored.
            if (listener != null)
                listener.onItemClick(clickedItem);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = null;

        // pageType is compared ignoring case, and a null pageType would throw here.
        if(pageType.equalsIgnoreCase("listing_page"))
        {
            view = LayoutInflater.from(context).inflate(R.layout.t_continue_watching_list_item, viewGroup, false);

            return  createSizedHolder(view,2);

        }else{

            view = LayoutInflater.from(context).inflate(R.layout.t_continue_watching_item, viewGroup, false);
            return  new ContinueWatchingViewHolder(view);
        }
    }


    public interface ListItemListener {
        void onItemClick(Item item);
    }

    public interface ListSelectionHook{

    }

    public void setSelectionHook(ListSelectionHook hook){

    }


}
