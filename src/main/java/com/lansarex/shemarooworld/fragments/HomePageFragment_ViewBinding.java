/*
 * Binds fifteen home screen views into HomePageFragment fields. They are the pager and tabs; the
 * header image and scroll container; the account tab with its name, subscribe and upgrade texts; a
 * floating contest button; and the language chooser with its two language buttons and close
 * button. The last two are the sign-in container and the collapsing toolbar. Every lookup is
 * required and type-checked, so a layout missing any of these ids fails at bind time. No listeners
 * are set, and unbind nulls all fifteen fields.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.ContentWrappingViewPager;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; its null state is what marks the binding as
     * already released.
     */
    private HomePageFragment homePageFragment;

    @UiThread
    public HomePageFragment_ViewBinding(HomePageFragment homePageFragment, View source) {
        this.homePageFragment = homePageFragment;
        // The pager must be the content-wrapping subclass, so a plain ViewPager at this id fails
        // the type check.
        homePageFragment.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ContentWrappingViewPager.class);
        homePageFragment.mTabView = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabView'", TabLayout.class);
        homePageFragment.mImageBackGround = Utils.findRequiredViewAsType(source, R.id.image_id, "field 'mImageBackGround'", ImageView.class);
        // The field name and the id differ: scrollView is found under the id nestedScroll.
        homePageFragment.scrollView = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'scrollView'", NestedScrollView.class);
        homePageFragment.mMeTab = Utils.findRequiredViewAsType(source, R.id.me, "field 'mMeTab'", GradientTextView.class);
        homePageFragment.nameTxt = Utils.findRequiredViewAsType(source, R.id.me_name_txt, "field 'nameTxt'", TextView.class);
        homePageFragment.subscribe = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'subscribe'", TextView.class);
        homePageFragment.upgrade = Utils.findRequiredViewAsType(source, R.id.upgrade, "field 'upgrade'", TextView.class);
        // Bound only as a field here; no click handling is set for the contest button in this
        // binding.
        homePageFragment.floatingContestIcon = Utils.findRequiredViewAsType(source, R.id.floating_contest_icon, "field 'floatingContestIcon'", FloatingActionButton.class);
        homePageFragment.languageLayout = Utils.findRequiredViewAsType(source, R.id.lang_layout, "field 'languageLayout'", RelativeLayout.class);
        homePageFragment.gujaratiLangButton = Utils.findRequiredViewAsType(source, R.id.gujarati_btn, "field 'gujaratiLangButton'", GradientTextView.class);
        homePageFragment.hindiLangButton = Utils.findRequiredViewAsType(source, R.id.hindi_btn, "field 'hindiLangButton'", GradientTextView.class);
        homePageFragment.closeButton = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeButton'", ImageView.class);
        homePageFragment.mSignInContainer = Utils.findRequiredViewAsType(source, R.id.sign_in_container, "field 'mSignInContainer'", RelativeLayout.class);
        homePageFragment.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.htab_collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local keeps a reference so the fields can still be cleared after the binding's own
        // reference is set to null.
        HomePageFragment homePageFragment = this.homePageFragment;
        if (homePageFragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.homePageFragment = null;
        homePageFragment.mPager = null;
        homePageFragment.mTabView = null;
        homePageFragment.mImageBackGround = null;
        homePageFragment.scrollView = null;
        homePageFragment.mMeTab = null;
        homePageFragment.nameTxt = null;
        homePageFragment.subscribe = null;
        homePageFragment.upgrade = null;
        homePageFragment.floatingContestIcon = null;
        homePageFragment.languageLayout = null;
        homePageFragment.gujaratiLangButton = null;
        homePageFragment.hindiLangButton = null;
        homePageFragment.closeButton = null;
        homePageFragment.mSignInContainer = null;
        homePageFragment.collapsingToolbarLayout = null;
    }
}
