/*
 * Lists watch-later items in a two-column RecyclerView grid and lets the user remove them through
 * the server. Items arrive either unfiltered through addItems or through addFilteredItems, which
 * keeps only shorts or only non-shorts and records the theme; that theme then picks the short or
 * regular item layout in onCreateViewHolder and is passed on to each bind. A remove click calls
 * the remove API off the main thread and, on success, drops the item locally, notifying the empty
 * listener once the list runs out.
 */
package app.catalog.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Log;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.adapters.WatchLaterViewHolder;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import app.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WatchLaterAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Item> items;
    public OnEmptyListener emptyListener;
    public OnThemeEmptyListener themeListener;
    public ApiService apiService;
    /**
     * Accumulates every item that has passed the theme filter across calls; its size before a call
     * marks where that call's new items start.
     */
    public List<Item> filteredItems;
    public String theme;

    public interface OnEmptyListener {
        void onEmpty();
    }
    public interface OnThemeEmptyListener {
        void onThemeEmpty(String theme);
    }

    public WatchLaterAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.filteredItems = new ArrayList<>();
    }

    public void setEmptyListener(OnEmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    public void setThemeListener(OnThemeEmptyListener themeEmptyListener) {
        themeListener = themeEmptyListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each cell gets an equal share of the screen width minus the px_48 padding; for example, a
     * 1080-pixel screen with 60 pixels of padding and two columns gives (1080 − 60) / 2 = 510, and
     * integer division drops any remainder.
     */
    public final WatchLaterViewHolder createWatchLaterHolder(View view, int columnCount){
        int noOfColumns = columnCount;
        int outerPadding = (int)context.getResources().getDimension(R.dimen.px_48);
        int deviceWidth = Constants.getDeviceWidth(context);
        int viewWidth = deviceWidth-outerPadding;
        int cellWidth = viewWidth/noOfColumns;

        WatchLaterViewHolder watchLaterViewHolder = new WatchLaterViewHolder(view);
        ViewGroup.LayoutParams pLayLayoutParams = watchLaterViewHolder.parentPanel.getLayoutParams();
        pLayLayoutParams.width = cellWidth;
        watchLaterViewHolder.parentPanel.setLayoutParams(pLayLayoutParams);
        watchLaterViewHolder.parentPanel.requestLayout();
        return watchLaterViewHolder;
    }

    public void addFilteredItems(List<Item> items,String theme) {
        int start = filteredItems.size();
        // A theme of Shorts keeps items whose own theme is shorts in any case, Videos keeps all
        // the others, and any other theme adds nothing but is still recorded below.
        if (theme.equalsIgnoreCase("Shorts")) {
            for (int i=0;i<items.size();i++){
                if (items.get(i).getTheme().equalsIgnoreCase("shorts"))
                    filteredItems.add(items.get(i));
            }
        } else if (theme.equalsIgnoreCase("Videos")) {
            for (int i=0;i<items.size();i++){
                if (!items.get(i).getTheme().equalsIgnoreCase("shorts"))
                    filteredItems.add(items.get(i));
            }
        }
        // The check uses the running filtered total, so the theme listener fires only while no
        // item of this theme has been found on any page so far; it must be set before this call.
        if (filteredItems.size() <= 0){
            Log.e("watchhistoryadapter","size becomes zero for theme:"+theme);
            themeListener.onThemeEmpty(theme);
        }
        this.theme = theme;
        // Only this call's matches are appended: with 3 already filtered and a page of 5 holding 2
        // shorts under Shorts, the sublist from 3 to 5 adds those 2.
        this.items.addAll(filteredItems.subList(start, filteredItems.size()));
        notifyDataSetChanged();
    }

    /**
     * Appends a page of the whole watch list, with no theme filter.
     */
    public void addItems(List<Item> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view1;
        // The layout follows the theme last passed to addFilteredItems; before any such call theme
        // is null and the regular layout is used.
        if ("Shorts".equalsIgnoreCase(theme)) {
            view1 = LayoutInflater.from(context).inflate(R.layout.watch_later_short_item, parent, false);
        } else {
            view1 = LayoutInflater.from(context).inflate(R.layout.watch_later_item, parent, false);
        }
        return createWatchLaterHolder(view1, 2);
            }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WatchLaterViewHolder watchLaterViewHolder = (WatchLaterViewHolder) holder;
        Item item = items.get(position);
        Log.e("watchlist","title:"+item.getTitle()+":theme"+item.getTheme());
        watchLaterViewHolder.itemView.setTag(item);
        watchLaterViewHolder.bind(item, "t_continue_watching",theme);
        watchLaterViewHolder.setClickListener(new WatchLaterViewHolder.OnClickListener() {
            @Override
            public void onRemoveClick(Item item) {
               deleteWatchLaterItem(item);
            }
        });
    }

    public final void deleteWatchLaterItem(Item item) {
        apiService = new RestClient(context).getApiService();
        // A new RestClient is built per deletion; the request runs on an io thread and its result
        // is handled on the main thread, where the adapter's list may be changed.
        apiService.removeWatchLaterItem(PreferenceHandler.getSessionId(context), item.getListItemId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        String itemRemoveText = PreferenceHandlerForText.getItemDeletedText(context);
                        // The context must be an Activity here or the cast throws.
                        Helper.showToast((Activity)context, itemRemoveText, R.drawable.ic_check);

                        // Delete item from adapter.
                        items.remove(item);
                        // if no items are left, let the listener build the empty layout
                        if (items.size() == 0 && emptyListener != null) {
                            emptyListener.onEmpty();
                        }
                        notifyDataSetChanged();
                        try {
                            // Analytics failures are swallowed so they cannot interrupt a removal
                            // already shown to the user.
                            new AnalyticsTracker(context).trackItemPayload(item);

                        }catch (Exception e){

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the error is only printed; the item stays in the list and no
                        // message is shown.
                        throwable.printStackTrace();
                    }
                });
    }
}
