/*
 * Lists catalog items as tappable hashtag labels. Each row displays the item's ml title, falling
 * back to the plain title, with any '#' characters replaced by a single leading '#'. A second text
 * view in the row holds the plain title prefixed the same way, and a tap passes that text, not the
 * displayed one, to the listener. setItems swaps the list and redraws every row.
 */
package com.lansarex.shemarooworld.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import java.util.ArrayList;
import java.util.List;

public class HashTagAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CatalogListItem> items;
    public HashTagClickListener listener;

    public interface HashTagClickListener {
        void onHashTagClick(String text);
    }

    public HashTagAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setListener(HashTagClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the list itself; it must not be null, because getItemCount reads its size without a
     * check.
     */
    public void setItems(List<CatalogListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.hashtag_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        CatalogListItem item = items.get(position);
        String mlTitle;
        // TextUtils.isEmpty already covers null, so a null or "" ml title falls back to getTitle.
        if (item.getMlTitle() != null && !TextUtils.isEmpty(item.getMlTitle())){
            mlTitle = item.getMlTitle();
        }else{
            mlTitle = item.getTitle();
        }

        // Every '#' is removed and then exactly one is prepended: "#news#" becomes "news" and is
        // shown as "#news". If both titles are null, string concatenation shows "#null".
        if (!TextUtils.isEmpty(mlTitle) && mlTitle.contains("#")){
            mlTitle = mlTitle.replace("#","");
        }
        viewHolder.hashTag.setText("#"+mlTitle);
        String title = item.getTitle();
        // The plain title is cleaned the same way, so it matches the displayed form when no ml
        // title exists.
        if (!TextUtils.isEmpty(title) && title.contains("#")){
            title = title.replace("#","");
        }
        // Untranslated title, passed to the click listener
        viewHolder.workAroundText.setText("#"+title);

        viewHolder.hashTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // Reads the text back from the view rather than the item, so the listener
                    // receives the '#'-prefixed plain title, e.g. "#news".
                    listener.onHashTagClick(viewHolder.workAroundText.getText().toString());
                }
            }
        });
    }

    /**
     * ButterKnife.bind in the constructor fills both annotated fields from the inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hashTag)
        public MyTextView hashTag;
        @BindView(R.id.work_around_txt)
        public MyTextView workAroundText;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

}
