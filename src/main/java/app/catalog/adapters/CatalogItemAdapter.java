/*
 * Shows the child entries of one catalog entry as RecyclerView rows, with a single row style for
 * the whole list chosen from the parent's layout type. getItemViewType maps the layout-type string
 * to an integer code. onCreateViewHolder inflates the layout and view holder for that code, and
 * onBindViewHolder recomputes the same code to cast the holder and bind the child item. Because
 * the code depends only on the parent, every row in one adapter uses the same holder class. A new
 * layout type needs a matching case in all three methods; a code without a case in
 * onCreateViewHolder yields a null holder.
 */
package app.catalog.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.viewholders.BannerViewHolder;
import com.lansarex.shemarooworld.viewholders.BigLayoutViewHolder;
import com.lansarex.shemarooworld.viewholders.BigMetaLayoutViewHolder;
import com.lansarex.shemarooworld.viewholders.ContinueWatchingViewHolder;
import com.lansarex.shemarooworld.viewholders.LargeMovieLayoutViewHolder;
import com.lansarex.shemarooworld.viewholders.MovieLayoutViewHolder;
import com.lansarex.shemarooworld.viewholders.MovieStaticViewHolder;
import com.lansarex.shemarooworld.viewholders.PlainLayoutViewHolder;
import com.lansarex.shemarooworld.viewholders.PlayLayoutViewHolder;
import com.lansarex.shemarooworld.viewholders.PlaylistViewHolder;
import com.lansarex.shemarooworld.viewholders.SmallLayoutViewHolder;
import com.lansarex.shemarooworld.viewholders.SubscriptionViewHolder;

import java.util.List;

public class CatalogItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Parent entry: its child list supplies the rows and its layout type picks the row style. If
     * it is null, getItemCount reports zero rows.
     */
    public CatalogListItem catalogItem;

    public CatalogItemAdapter(Context context, CatalogListItem catalogItem) {
        this.context = context;
        this.catalogItem = catalogItem;
    }

    @Override
    public int getItemCount() {
        // Zero rows when either the parent or its child list is null, so the other methods are not
        // asked for any position.
        return catalogItem != null && catalogItem.getCatalogListItems() != null ? catalogItem.getCatalogListItems().size() : 0;
    }

    // Maps the catalog's layout type to a view type; unknown layout types fall back to 5.
    @Override
    public int getItemViewType(int position) {
        // The position argument is ignored and the string is compared ignoring case. Several
        // strings share a code: "t_1_1_plain" and "t_1_1_album_meta" give 6, "t_16_9_small_meta"
        // and "shows" give 11, and "t_16_9_epg" gives 5 like "t_16_9_small". A null layout type
        // matches nothing, because equalsIgnoreCase(null) is false, so it gets 5. Code 8 is never
        // produced.
        int viewType = 5;
        String layoutType = catalogItem.getLayoutType();

        if ("t_continue_watching".equalsIgnoreCase(layoutType))
            viewType = 1;
        else if ("t_2_3_movie".equalsIgnoreCase(layoutType))
            viewType = 2;
        else if ("t_16_9_big".equalsIgnoreCase(layoutType))
            viewType = 3;
        else if ("t_16_9_big_meta".equalsIgnoreCase(layoutType))
            viewType = 4;
        else if ("t_16_9_small".equalsIgnoreCase(layoutType))
            viewType = 5;
        else if ("t_1_1_plain".equalsIgnoreCase(layoutType)||"t_1_1_album_meta".equalsIgnoreCase(layoutType))
            viewType = 6;
        else if ("t_1_1_album".equalsIgnoreCase(layoutType))
            viewType = 7;
        else if ("t_16_9_epg".equalsIgnoreCase(layoutType))
            viewType = 5;
        else if ("t_16_9_banner".equalsIgnoreCase(layoutType))
            viewType = 9;
        else if ("t_2_3_movie_static".equalsIgnoreCase(layoutType))
            viewType = 10;
        else if ("t_16_9_small_meta".equalsIgnoreCase(layoutType) || "shows".equalsIgnoreCase(layoutType))
            viewType = 11;
        else if ("t_subscription".equalsIgnoreCase(layoutType))
            viewType = 12;
        else if ("t_large_2_3".equalsIgnoreCase(layoutType))
            viewType = 13;
        else if ("t_16_9_playlist".equalsIgnoreCase(layoutType))
            viewType = 14;

        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any code that has no case below.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.t_continue_watching_item, parent, false);
                viewHolder = new ContinueWatchingViewHolder(view);
                break;

            case 2:
                // Code 2 inflates the same static movie layout as code 10 but wraps it in
                // MovieLayoutViewHolder, so the two codes differ only in holder class.
                view = LayoutInflater.from(context).inflate(R.layout.t_2_3_movie_static_item, parent, false);
                viewHolder = new MovieLayoutViewHolder(view);
                break;

            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.t_16_9_big, parent, false);
                viewHolder = new BigLayoutViewHolder(view);
                break;

            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.t_16_9_big_meta, parent, false);
                viewHolder = new BigMetaLayoutViewHolder(view);
                break;

            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.t_16_9_small, parent, false);
                viewHolder = new SmallLayoutViewHolder(view);
                break;

            case 6:
                // Code 6 inflates the album-meta layout even when the layout type was
                // "t_1_1_plain".
                view = LayoutInflater.from(context).inflate(R.layout.t_1_1_album_meta, parent, false);
                viewHolder = new PlainLayoutViewHolder(view);
                break;

            case 7:
                view = LayoutInflater.from(context).inflate(R.layout.t_1_1_album, parent, false);
                viewHolder = new PlayLayoutViewHolder(view);
                break;

            case 9:
                // The banner row inflates the same square banner layout that the carousel adapter
                // uses for its pages.
                view = LayoutInflater.from(context).inflate(R.layout.t_1_1_banner, parent, false);
                viewHolder = new BannerViewHolder(view);
                break;

            case 10:
                view = LayoutInflater.from(context).inflate(R.layout.t_2_3_movie_static_item, parent, false);
                viewHolder = new MovieStaticViewHolder(view);
                break;

            case 11:
                // Codes 5 and 11 share SmallLayoutViewHolder but inflate different layouts, so the
                // holder must handle both the small and small-meta views.
                view = LayoutInflater.from(context).inflate(R.layout.t_16_9_small_meta, parent, false);
                viewHolder = new SmallLayoutViewHolder(view);
                break;

            case 12:
                view = LayoutInflater.from(context).inflate(R.layout.subscription_layout, parent, false);
                viewHolder = new SubscriptionViewHolder(view);
                break;

            case 13:
                view = LayoutInflater.from(context).inflate(R.layout.t_large_2_3_movie_banner, parent, false);
                viewHolder = new LargeMovieLayoutViewHolder(view);
                break;

            case 14:
                view = LayoutInflater.from(context).inflate(R.layout.t_16_9_playlist, parent, false);
                viewHolder = new PlaylistViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputing the code instead of reading the holder's own view type gives the same
        // result, because the code is identical for every position.
        int viewType = getItemViewType(position);
        List<CatalogListItem> catalogListItems = catalogItem.getCatalogListItems();
        // A null or empty child list binds nothing and leaves the holder showing whatever it held
        // before.
        if (catalogListItems != null && catalogListItems.size() > 0) {
            CatalogListItem item = catalogListItems.get(position);
            if (viewType == 1) {
                ContinueWatchingViewHolder continueWatchingViewHolder = (ContinueWatchingViewHolder) holder;
                // Each branch tags the row's root view with its item before binding, so the item
                // can be read back from the view alone. Holders differ in bind arguments: some
                // also take the parent entry, others only the item and layout type.
                continueWatchingViewHolder.itemView.setTag(item);
                continueWatchingViewHolder.bind(item, catalogItem.getLayoutType());
            } else if (viewType == 2) {
                MovieLayoutViewHolder movieWithoutTitleViewHolder = (MovieLayoutViewHolder) holder;
                movieWithoutTitleViewHolder.itemView.setTag(item);
                movieWithoutTitleViewHolder.bind(item, catalogItem.getLayoutType(), catalogItem);
            } else if (viewType == 4) {
                BigMetaLayoutViewHolder bigMetaLayoutViewHolder = (BigMetaLayoutViewHolder) holder;
                bigMetaLayoutViewHolder.itemView.setTag(item);
                bigMetaLayoutViewHolder.bind(item, catalogItem.getLayoutType(), catalogItem);
            } else if (viewType == 3) {
                BigLayoutViewHolder bigLayoutViewHolder = (BigLayoutViewHolder) holder;
                bigLayoutViewHolder.itemView.setTag(item);
                bigLayoutViewHolder.bind(item, catalogItem.getLayoutType(), catalogItem);
            } else if (viewType == 5) {
                SmallLayoutViewHolder smallLayoutViewHolder = (SmallLayoutViewHolder) holder;
                smallLayoutViewHolder.itemView.setTag(item);
                smallLayoutViewHolder.bind(item, catalogItem.getLayoutType(), catalogItem);
            } else if (viewType == 6) {
                PlainLayoutViewHolder plainLayoutViewHolder = (PlainLayoutViewHolder) holder;
                plainLayoutViewHolder.itemView.setTag(item);
                plainLayoutViewHolder.bind(item, catalogItem.getLayoutType());
            } else if (viewType == 7) {
                PlayLayoutViewHolder playLayoutViewHolder = (PlayLayoutViewHolder) holder;
                playLayoutViewHolder.itemView.setTag(item);
                playLayoutViewHolder.bind(item, catalogItem.getLayoutType(), catalogItem);
            } else if (viewType == 9) {
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                bannerViewHolder.itemView.setTag(item);
                bannerViewHolder.bind(item, catalogItem.getLayoutType());
            } else if (viewType == 10) {
                MovieStaticViewHolder movieStaticViewHolder = (MovieStaticViewHolder) holder;
                movieStaticViewHolder.itemView.setTag(item);
                movieStaticViewHolder.bind(item, catalogItem.getLayoutType(), catalogItem);
            } else if (viewType == 11) {
                SmallLayoutViewHolder smallLayoutViewHolder = (SmallLayoutViewHolder) holder;
                smallLayoutViewHolder.itemView.setTag(item);
                smallLayoutViewHolder.bind(item, catalogItem.getLayoutType(), catalogItem);
            } else if (viewType == 12) {
                SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) holder;
                subscriptionViewHolder.itemView.setTag(item);
                subscriptionViewHolder.bind(item, catalogItem.getLayoutType());

                // Only the first subscription card gets the px_16 dimension as a left margin.
                // getDimension returns pixels as a float, which the cast truncates to an int.
                if (position == 0) {
                    int leftMargin = (int) context.getResources().getDimension(R.dimen.px_16);
                    subscriptionViewHolder.setLeftMargin(leftMargin);
                }
            } else if (viewType == 13) {
                LargeMovieLayoutViewHolder largeMovieLayoutViewHolder = (LargeMovieLayoutViewHolder) holder;
                largeMovieLayoutViewHolder.itemView.setTag(item);
                largeMovieLayoutViewHolder.bind(item, catalogItem.getLayoutType());
            } else if (viewType == 14) {
                PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
                playlistViewHolder.itemView.setTag(item);
                playlistViewHolder.bind(item, catalogItem.getLayoutType());
            }
        }
    }
}
