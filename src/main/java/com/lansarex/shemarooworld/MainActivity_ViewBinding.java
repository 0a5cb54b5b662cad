/*
 * Connects MainActivity to four views of its layout. The one-argument constructor searches under
 * the window's decor view, and the two-argument one stores each found view in the activity's
 * matching field. unbind breaks the link and clears those fields so the activity no longer holds
 * them.
 */
package com.lansarex.shemarooworld;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansarex.shemarooworld.customeUI.LansarexButtomNavView;

/**
 * Assigns MainActivity's view fields from source. No listeners are attached here, so unbind only
 * has to null the fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the decor view covers the whole window, so this constructor works only once
    // setContentView has placed the four ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view has another type.
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", LansarexButtomNavView.class);
    target.navShadow = Utils.findRequiredViewAsType(source, R.id.nav_shadow, "field 'navShadow'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The first call nulls target, so a second call fails loudly here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adsLayout = null;
    target.navigation = null;
    target.navShadow = null;
    target.mContainer = null;
  }
}
