/*
 * Attaches the edit-profile screen's fifteen views from an inflated layout to the fragment's
 * public fields, and later detaches them. The constructor does every lookup at once, so the
 * fragment can use the fields as soon as it returns. unbind() nulls the same fields in the same
 * order. A binding serves one bind/unbind cycle.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * Binds EditProfilesFragment's view fields to one inflated view tree; unbind() releases them once.
 */
public class EditProfilesFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(). Null afterwards marks the binding as spent, which is how a
   * second unbind() is detected.
   */
  public EditProfilesFragment target;

  @UiThread
  public EditProfilesFragment_ViewBinding(final EditProfilesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // with the quoted field name in the message. A layout missing any of these ids therefore fails
    // here instead of leaving a null field.
    target.mSave = Utils.findRequiredViewAsType(source, R.id.mSave, "field 'mSave'", GradientTextView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.mAdd, "field 'mAdd'", GradientTextView.class);
    target.mProfileName = Utils.findRequiredViewAsType(source, R.id.mProfileName, "field 'mProfileName'", MyEditText.class);
    target.mImageText = Utils.findRequiredViewAsType(source, R.id.mImageText, "field 'mImageText'", MyTextView.class);
    target.mDeleteThisProfile = Utils.findRequiredViewAsType(source, R.id.mDeleteThisProfile, "field 'mDeleteThisProfile'", MyTextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", AppCompatImageView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.mClose, "field 'mClose'", AppCompatImageView.class);
    // The field and id names differ here (kidsText reads kids_text), so renaming either side must
    // keep this pairing.
    target.kidsText = Utils.findRequiredViewAsType(source, R.id.kids_text, "field 'kidsText'", MyTextView.class);
    target.mKidsLayer = Utils.findRequiredViewAsType(source, R.id.mKidsLayer, "field 'mKidsLayer'", RelativeLayout.class);
    target.mSwitchIsKid = Utils.findRequiredViewAsType(source, R.id.mSwitchIsKid, "field 'mSwitchIsKid'", Switch.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.mHeader, "field 'mHeader'", MyTextView.class);
    target.userNameBelow = Utils.findRequiredViewAsType(source, R.id.userNameBelow, "field 'userNameBelow'", MyTextView.class);
    target.mGradientBackground = Utils.findRequiredViewAsType(source, R.id.mGradientBackground, "field 'mGradientBackground'", TextView.class);
    target.mTopbarImage = Utils.findRequiredViewAsType(source, R.id.mTopbarImage, "field 'mTopbarImage'", ImageView.class);
    target.mobileNumberTextInput = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextInput, "field 'mobileNumberTextInput'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfilesFragment target = this.target;
    // A second call fails fast instead of silently nulling fields of a fragment that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above trips on any later call.
    this.target = null;

    // After this the fragment must not touch these fields until a new binding is made, or it gets
    // a NullPointerException.
    target.mSave = null;
    target.mAdd = null;
    target.mProfileName = null;
    target.mImageText = null;
    target.mDeleteThisProfile = null;
    target.mBack = null;
    target.mClose = null;
    target.kidsText = null;
    target.mKidsLayer = null;
    target.mSwitchIsKid = null;
    target.mHeader = null;
    target.userNameBelow = null;
    target.mGradientBackground = null;
    target.mTopbarImage = null;
    target.mobileNumberTextInput = null;
  }
}
