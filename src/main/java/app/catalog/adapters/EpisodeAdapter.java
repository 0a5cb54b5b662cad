/*
 * Lists episodes in a RecyclerView using one row layout and forwards row taps to an optional
 * listener. setItems replaces the list and redraws all rows. Each bind gives the holder a fresh
 * callback that reads the adapter's listener at tap time, so a listener set after binding is still
 * used.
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
import com.lansarex.shemarooworld.viewholders.EpisodeItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Item> items;
    public OnEpisodeClickListener listener;

    public EpisodeAdapter(Context context) {
        this.context = context;
        // Starts empty so that getItemCount is zero until setItems is called.
        items = new ArrayList<>();
    }

    public void setListener(OnEpisodeClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Item> items) {
        // A null list is accepted and gives zero rows; notifyDataSetChanged rebinds every visible
        // row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeItemViewHolder episodeItemViewHolder;
        View view;
        // viewType is ignored; every row uses the small 16:9 title-meta layout.
        view = LayoutInflater.from(context).inflate(R.layout.t_16_9_small_title_meta, parent, false);
        episodeItemViewHolder = new EpisodeItemViewHolder(view);
        return episodeItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeItemViewHolder episodeItemViewHolder = (EpisodeItemViewHolder) holder;
        Item item = items.get(position);
        episodeItemViewHolder.bind(item);
        episodeItemViewHolder.itemView.setTag(item);
        episodeItemViewHolder.setListener(new EpisodeItemViewHolder.ItemClickListener() {
            @Override
            public void onItemClick(Item item) {
                // Taps are ignored while no listener is set.
                if (listener != null)
                    listener.onEpisodeClick(item);
            }
        });
    }

    public interface OnEpisodeClickListener {
        public void onEpisodeClick(Item item);
    }
}
