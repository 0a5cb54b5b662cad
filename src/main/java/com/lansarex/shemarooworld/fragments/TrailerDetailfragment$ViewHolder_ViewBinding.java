/*
 * Fills every field of a TrailerDetailfragment$ViewHolder from a root view, and later clears them,
 * following ButterKnife's Unbinder contract. The constructor looks each id up under the given view
 * and casts the result to the field's type. unbind sets every field back to null so the holder no
 * longer refers to the view tree. The two methods are meant to be called once each, in that order:
 * constructor first, then one unbind.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * One instance belongs to one holder. The instance is spent once unbind has run.
 */
public class TrailerDetailfragment$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, and unbind uses that null value to
     * detect a second call.
     */
    public TrailerDetailfragment$ViewHolder target;

    /**
     * Must run on the UI thread. Each Utils.findRequiredViewAsType call fails with an exception
     * that includes the quoted field description if the id is absent or the view has the wrong
     * type. Lookups run in order, so a failure partway leaves the earlier fields set and the later
     * ones null.
     */
    @UiThread
    public TrailerDetailfragment$ViewHolder_ViewBinding(TrailerDetailfragment$ViewHolder target, View view) {
        // The target is saved before any lookup, so unbind can still reach the holder even if a
        // lookup later throws.
        this.target = target;
        target.mImage = Utils.findRequiredViewAsType(view, R.id.image, "field 'mImage'", ImageView.class);
        target.mPlayIcon = Utils.findRequiredViewAsType(view, R.id.play_icon, "field 'mPlayIcon'", ImageView.class);
        target.mMetaData = Utils.findRequiredViewAsType(view, R.id.meta_data, "field 'mMetaData'", GradientTextView.class);
        target.mDescription = Utils.findRequiredViewAsType(view, R.id.description, "field 'mDescription'", GradientTextView.class);
        target.mDesGradient = Utils.findRequiredViewAsType(view, R.id.gradient_shadow, "field 'mDesGradient'", TextView.class);
        target.mPreview = Utils.findRequiredViewAsType(view, R.id.preview, "field 'mPreview'", LinearLayout.class);
        target.mWatchLater = Utils.findRequiredViewAsType(view, R.id.watchLater, "field 'mWatchLater'", LinearLayout.class);
        target.mShare = Utils.findRequiredViewAsType(view, R.id.share, "field 'mShare'", LinearLayout.class);
        target.mMoreTitle = Utils.findRequiredViewAsType(view, R.id.more_title, "field 'mMoreTitle'", GradientTextView.class);
        target.mMoreItemView = Utils.findRequiredViewAsType(view, R.id.more_item_view, "field 'mMoreItemView'", RecyclerView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(view, R.id.scroll_layout, "field 'mScrollLayout'", ScrollView.class);
        target.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", AppCompatImageView.class);
        target.header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", MyTextView.class);
        target.close = Utils.findRequiredViewAsType(view, R.id.close, "field 'close'", AppCompatImageView.class);
        target.mTopbarImage = Utils.findRequiredViewAsType(view, R.id.category_back_img, "field 'mTopbarImage'", ImageView.class);
        target.mGradientBackground = Utils.findRequiredViewAsType(view, R.id.category_grad_back, "field 'mGradientBackground'", TextView.class);
        target.downArrow = Utils.findRequiredViewAsType(view, R.id.downArrow, "field 'downArrow'", AppCompatImageView.class);
        // The layout must supply an InstaPlayView subclass or instance at this id. A plain view
        // here fails the type check.
        target.mInstaPlayView = Utils.findRequiredViewAsType(view, R.id.instaplay, "field 'mInstaPlayView'", InstaPlayView.class);
        target.mPlayerContainer = Utils.findRequiredViewAsType(view, R.id.player_container, "field 'mPlayerContainer'", RelativeLayout.class);
        target.metaDataHolder = Utils.findRequiredViewAsType(view, R.id.meta_data_holder, "field 'metaDataHolder'", LinearLayout.class);
        target.parentPanel = Utils.findRequiredViewAsType(view, R.id.parentPanel, "field 'parentPanel'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(view, R.id.error_layout, "field 'mErrorLayout'", RelativeLayout.class);
        target.mGoBackFromErrorLayout = Utils.findRequiredViewAsType(view, R.id.error_go_back, "field 'mGoBackFromErrorLayout'", GradientTextView.class);
        target.mWatchlaterImage = Utils.findRequiredViewAsType(view, R.id.watchLater_img, "field 'mWatchlaterImage'", ImageView.class);
        target.mPremium = Utils.findRequiredViewAsType(view, R.id.premium, "field 'mPremium'", ImageView.class);
        target.mPlayerTitleView = Utils.findRequiredViewAsType(view, R.id.player_title_view, "field 'mPlayerTitleView'", LinearLayout.class);
        target.mPlayerBackBtn = Utils.findRequiredViewAsType(view, R.id.player_back_btn, "field 'mPlayerBackBtn'", ImageView.class);
        target.mPlayerTitleTxt = Utils.findRequiredViewAsType(view, R.id.player_title_txt, "field 'mPlayerTitleTxt'", TextView.class);
        // The R.id name and the field name differ, so both names must be kept in sync with the
        // layout and with the holder's annotation.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swife_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mSkipPreview = Utils.findRequiredViewAsType(view, R.id.skip_preview, "field 'mSkipPreview'", TextView.class);
        target.mAssociatedTitle = Utils.findRequiredViewAsType(view, R.id.associated_title, "field 'mAssociatedTitle'", GradientTextView.class);
        // This is the last lookup. Once it returns, every field declared in the holder has been
        // assigned.
        target.mAssociatedItemView = Utils.findRequiredViewAsType(view, R.id.associated_item_view, "field 'mAssociatedItemView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The field is copied to a local so it can be set to null before the holder's fields are
        // cleared.
        TrailerDetailfragment$ViewHolder target = this.target;
        if (target != null) {
            // Clearing the reference first makes any second call take the exception path below.
            this.target = null;
            target.mImage = null;
            target.mPlayIcon = null;
            target.mMetaData = null;
            target.mDescription = null;
            target.mDesGradient = null;
            target.mPreview = null;
            target.mWatchLater = null;
            target.mShare = null;
            target.mMoreTitle = null;
            target.mMoreItemView = null;
            target.mScrollLayout = null;
            target.back = null;
            target.header = null;
            target.close = null;
            target.mTopbarImage = null;
            target.mGradientBackground = null;
            target.downArrow = null;
            target.mInstaPlayView = null;
            target.mPlayerContainer = null;
            target.metaDataHolder = null;
            target.parentPanel = null;
            target.appBarLayout = null;
            target.mErrorLayout = null;
            target.mGoBackFromErrorLayout = null;
            target.mWatchlaterImage = null;
            target.mPremium = null;
            target.mPlayerTitleView = null;
            target.mPlayerBackBtn = null;
            target.mPlayerTitleTxt = null;
            target.swipeRefreshLayout = null;
            target.mSkipPreview = null;
            target.mAssociatedTitle = null;
            target.mAssociatedItemView = null;
            // Returns early so that the throw below runs only when no target remains.
            return;
        }
        // Reached when unbind runs twice, or after a constructor that never set a target. Callers
        // must make sure they unbind only once.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
