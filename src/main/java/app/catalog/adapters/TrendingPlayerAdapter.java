/*
 * Fills each page of a looping pager with a trending entry's title, a watch-now label from
 * preferences and a 16:9 banner thumbnail, and reports taps to a listener by list position. The
 * thumbnailVisible flag is shared by every page. setThumbnailVisible changes it and notifies the
 * adapter, so pages refresh and show or hide their image.
 */
package app.catalog.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class TrendingPlayerAdapter extends LoopingPagerAdapter<CatalogListItem> {

    public List<CatalogListItem> items;
    public boolean thumbnailVisible = true;
    /**
     * Must be non-null: the click handler calls it with no check, so a null listener throws on the
     * first tap.
     */
    public OnItemClickListener listener;

    public TrendingPlayerAdapter(Context context, List<CatalogListItem> data, OnItemClickListener listener, boolean paged) {
        super(context, data, paged);
        this.items = data;
        this.listener = listener;
    }

    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.home_page_trending_player_layout, container, false);
    }

    @Override
    public void bindView(View view, int position, int viewType) {
        ConstraintLayout parent = view.findViewById(R.id.parent_panel);
        TextView tv = view.findViewById(R.id.name);
        tv.setText(items.get(position).getMlTitle());
        GradientTextView watchNowTV = view.findViewById(R.id.watch_now);
        watchNowTV.setText(PreferenceHandlerForText.getWatchNowText(context));
        ImageView iv = view.findViewById(R.id.image_view_video_thumbnail);
        // When the URL is empty, any pending Picasso load into this view is cancelled first, so a
        // late result from an earlier bind cannot overwrite the fallback colour.
        String tThumbnailUrl = ThumnailFetcher.fetchAppropriateThumbnail(items.get(position).getThumbnails(), "t_16_9_banner");

        if (!TextUtils.isEmpty(tThumbnailUrl)) {
            RequestCreator request = Picasso.get().load(tThumbnailUrl);
            request.placeholder(R.drawable.place_holder_16x9);
            request.into(iv);
        } else {
            Picasso.get().cancelRequest(iv);
            iv.setImageResource(com.firebase.ui.auth.R.color.colorAccent);
        }
        // Applied after the image request, so a hidden thumbnail is still loaded and can appear at
        // once when it is made visible.
        iv.setVisibility(thumbnailVisible ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's position, so the listener receives the list index the
        // page was bound with.
        parent.setOnClickListener(v -> listener.onItemClick(position));
    }

    public void setThumbnailVisible(boolean visible) {
        thumbnailVisible = visible;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
