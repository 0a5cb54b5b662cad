/*
 * Shows a growing list of Item objects in a RecyclerView with the t_16_9_small_meta layout and
 * SmallLayoutViewHolder, and forwards item clicks to an optional OnItemClickListener. Pages are
 * appended with addItems, which refreshes the whole list.
 */
package app.catalog.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.viewholders.SmallLayoutViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SmallItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Item> items;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Item item);
    }

    public SmallItemAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Appends without clearing, so passing the same items twice shows them twice.
     */
    public void addItems(List<Item> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items!=null?items.size():0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.t_16_9_small_meta, parent, false);
        return new SmallLayoutViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SmallLayoutViewHolder itemholder = (SmallLayoutViewHolder) holder;
        Item currentItem = items.get(position);
        itemholder.bind(currentItem);
        itemholder.itemView.setTag(currentItem);
        // A fresh forwarding listener is attached on every bind; it reads the adapter's listener
        // at click time, so a listener set after binding still gets clicks and a null listener
        // makes clicks do nothing.
        itemholder.setClickListener(new SmallLayoutViewHolder.OnClickListener() {
            @Override
            public void onItemClick(Item item) {
                if(listener!=null) listener.onItemClick(item);
            }
        });
    }
}
