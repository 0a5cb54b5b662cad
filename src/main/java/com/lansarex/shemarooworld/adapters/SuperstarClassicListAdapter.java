/*
 * Shows catalog entries as rows that each carry a Picasso-loaded thumbnail and a title.
 * onCreateViewHolder inflates the row layout, and the new holder wires its two views through
 * ButterKnife; onBindViewHolder passes only the position, and the holder reads that entry from the
 * adapter's items list. The list is kept as the same reference the caller passed in, and nothing
 * here calls notify, so the caller must signal any later change to it.
 */
package com.lansarex.shemarooworld.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class SuperstarClassicListAdapter extends RecyclerView.Adapter<SuperstarClassicListAdapter.SuperstarClassicItemViewHolder> {

    public List<CatalogListItem> items;

    public SuperstarClassicListAdapter(List<CatalogListItem> items){
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SuperstarClassicItemViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public SuperstarClassicItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.superstar_classic_item_layout,parent,false);
        return new SuperstarClassicListAdapter.SuperstarClassicItemViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Assumes the constructor received a non-null list, since size is read straight from it.
        return items.size();
    }

    public class SuperstarClassicItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        public ImageView thumbnail;
        @BindView(R.id.name)
        public GradientTextView name;


        public SuperstarClassicItemViewHolder(@NonNull View v) {
            super(v);
            // Fills the @BindView fields, so thumbnail and name are set before bind can first run.
            ButterKnife.bind(this,v);
        }

        public void bind(int position){
            String url = items.get(position).getThumnailUrl();
            // TextUtils.isEmpty is true for both null and an empty string, so either case loads
            // the accent colour resource instead of a URL.
            if(!TextUtils.isEmpty(url)){
                RequestCreator request  = Picasso.get().load(url);
                // The 2x3 placeholder drawable stays in the view while the download is pending.
                request.placeholder(R.drawable.place_holder_2x3);
                request.into(thumbnail);
            } else {
                Picasso.get().load(R.color.colorAccent).into(thumbnail);
            }
            // The title is set on every bind, whichever image branch ran.
            name.setText(items.get(position).getTitle());
        }
    }
}
