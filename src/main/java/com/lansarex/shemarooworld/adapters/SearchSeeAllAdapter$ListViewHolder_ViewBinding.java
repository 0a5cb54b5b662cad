/*
 * Binds the eight views of a search "see all" card into a SearchSeeAllAdapter.ListViewHolder and
 * releases them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name and runs this constructor, which looks up each view by id in the card.
 * unbind clears the same fields.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class SearchSeeAllAdapter$ListViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; null once unbind has run.
     */
    public SearchSeeAllAdapter.ListViewHolder target;

    @UiThread
    public SearchSeeAllAdapter$ListViewHolder_ViewBinding(SearchSeeAllAdapter.ListViewHolder listViewHolder, View view) {
        this.target = listViewHolder;
        // Every lookup is optional, so a missing id leaves its field null instead of throwing,
        // which matches the @Nullable fields. A view of the wrong type under an existing id still
        // makes ButterKnife throw.
        listViewHolder.parentPanel = (CardView) Utils.findOptionalViewAsType(view, R.id.parentPanel, "field 'parentPanel'", CardView.class);
        listViewHolder.image = (ImageView) Utils.findOptionalViewAsType(view, R.id.image, "field 'image'", ImageView.class);
        listViewHolder.premium = (ImageView) Utils.findOptionalViewAsType(view, R.id.premium, "field 'premium'", ImageView.class);
        listViewHolder.titleText = (MyTextView) Utils.findOptionalViewAsType(view, R.id.titleText, "field 'titleText'", MyTextView.class);
        listViewHolder.episodeMetaData = (TextView) Utils.findOptionalViewAsType(view, R.id.episode_meta_data, "field 'episodeMetaData'", TextView.class);
        listViewHolder.liveTag = (GradientTextView) Utils.findOptionalViewAsType(view, R.id.live_tag, "field 'liveTag'", GradientTextView.class);
        listViewHolder.buyTag = (GradientTextView) Utils.findOptionalViewAsType(view, R.id.buy, "field 'buyTag'", GradientTextView.class);
        listViewHolder.contentDuration = (TextView) Utils.findOptionalViewAsType(view, R.id.content_duration, "field 'contentDuration'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSeeAllAdapter.ListViewHolder listViewHolder = this.target;
        // A second unbind throws because the first one cleared target.
        if (listViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target and all eight fields frees the holder's hold on the card's views.
        this.target = null;
        listViewHolder.parentPanel = null;
        listViewHolder.image = null;
        listViewHolder.premium = null;
        listViewHolder.titleText = null;
        listViewHolder.episodeMetaData = null;
        listViewHolder.liveTag = null;
        listViewHolder.buyTag = null;
        listViewHolder.contentDuration = null;
    }
}
