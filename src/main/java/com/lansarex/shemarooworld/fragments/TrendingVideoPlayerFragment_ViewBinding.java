/*
 * Looks up six views in the inflated fragment layout by resource id and stores each in the
 * matching field of a TrendingVideoPlayerFragment, then sets those fields back to null on unbind.
 * The constructor needs the layout already inflated and runs on the UI thread. unbind may run only
 * once, because a second call finds target null and throws.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class TrendingVideoPlayerFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. A null value marks the binding as already cleared.
     */
    public TrendingVideoPlayerFragment target;

    @UiThread
    public TrendingVideoPlayerFragment_ViewBinding(TrendingVideoPlayerFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if source has no view with that id or the
        // view is not of the given class. The layout ids and these types must therefore stay in
        // step.
        target.parentPanel = Utils.findRequiredViewAsType(source, R.id.trending_video_fragment_parent_panel, "field 'parentPanel'", ConstraintLayout.class);
        target.instaPlayView = Utils.findRequiredViewAsType(source, R.id.insta_play_view_trending_video, "field 'instaPlayView'", InstaPlayView.class);
        target.loopingViewPager = Utils.findRequiredViewAsType(source, R.id.my_viewpager, "field 'loopingViewPager'", LoopingViewPager.class);
        target.displayTitle = Utils.findRequiredViewAsType(source, R.id.display_title, "field 'displayTitle'", GradientTextView.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'pageIndicatorView'", PageIndicatorView.class);
        target.muteImageView = Utils.findRequiredViewAsType(source, R.id.mute_image_view, "field 'muteImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrendingVideoPlayerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.parentPanel = null;
        target.instaPlayView = null;
        target.loopingViewPager = null;
        target.displayTitle = null;
        target.pageIndicatorView = null;
        target.muteImageView = null;
    }
}
