/*
 * Connects a social login fragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the declared widget type and writes it into the fragment's fields. It
 * also attaches debounced click listeners to eight of those views, and every one of them forwards
 * to the fragment's single onClick. unbind() reverses this by nulling each fragment field and
 * detaching each listener. The constructor is marked to run on the UI thread, and unbind() works
 * once per instance; a second call throws.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.facebook.login.widget.LoginButton;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the clickable views in its own fields because unbind() nulls the fragment's fields first.
 * Without these fields the views could no longer be reached to remove their listeners.
 */
public class SocialLoginFragment_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and that null is how a repeated unbind() is detected.
   */
  public SocialLoginFragment target;

  // Views that got click listeners; the listeners are removed again in unbind()
  public View viewBack;

  public View viewSocialLogins;

  public View viewLoginButton;

  public View viewFacebookOtherRegion;

  public View viewGmailOtherRegion;

  public View viewEmailOtherRegion;

  public View viewMobileNumberOtherRegion;

  public View viewBackOtherRegion;

  /**
   * Every lookup uses the required form. If any id is absent from source, or its view is not of
   * the listed class, ButterKnife throws IllegalStateException naming the field from the quoted
   * description. The layout must therefore hold the India widgets and the other-region widgets at
   * the same time.
   */
  @UiThread
  public SocialLoginFragment_ViewBinding(final SocialLoginFragment target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", LinearLayout.class);
    target.mFaceebookLoginvisibleBtn = Utils.findRequiredViewAsType(source, R.id.faceebok_invisible_btn, "field 'mFaceebookLoginvisibleBtn'", LoginButton.class);
    // A clickable view is fetched untyped first so the same object can be cast for the fragment
    // field, saved in viewBack for later detaching, and given the listener. The description names
    // both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind() clears the listener. DebouncingOnClickListener ignores a further click that arrives
    // before the main thread re-enables clicking, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so the fragment's one onClick has to tell the eight
        // sources apart from v alone.
        target.onClick(v);
      }
    });
    target.enterMobileNoText = Utils.findRequiredViewAsType(source, R.id.enter_your_number_txt, "field 'enterMobileNoText'", MyTextView.class);
    target.bySigningYouAgreeText = Utils.findRequiredViewAsType(source, R.id.by_signing_in_you_agree, "field 'bySigningYouAgreeText'", MyTextView.class);
    target.termsOfUseText = Utils.findRequiredViewAsType(source, R.id.terms_of_use_txt, "field 'termsOfUseText'", MyTextView.class);
    target.privacyPolicyText = Utils.findRequiredViewAsType(source, R.id.privacy_policy_txt, "field 'privacyPolicyText'", MyTextView.class);
    target.signInOrSignUpText = Utils.findRequiredViewAsType(source, R.id.sign_in_sign_up_txt, "field 'signInOrSignUpText'", MyTextView.class);
    target.socialLoginNameText = Utils.findRequiredViewAsType(source, R.id.social_login_names_text, "field 'socialLoginNameText'", MyTextView.class);
    // This view is bound as an ImageView into socialLoginArrow, and castView throws if the layout
    // puts another view type under this id.
    view = Utils.findRequiredView(source, R.id.social_logins, "field 'socialLoginArrow' and method 'onClick'");
    target.socialLoginArrow = Utils.castView(view, R.id.social_logins, "field 'socialLoginArrow'", ImageView.class);
    viewSocialLogins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // login_btn and the four other-region buttons are bound as GradientTextView and feed the same
    // onClick as the two back views.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginButton' and method 'onClick'");
    target.loginButton = Utils.castView(view, R.id.login_btn, "field 'loginButton'", GradientTextView.class);
    viewLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", MyTextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", MyEditText.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", MyTextView.class);
    // The other-region container is a LinearLayout while the India container is a ScrollView. The
    // fragment's field types must accept these classes or binding fails when the constructor runs.
    target.socialLoginLayoutForOtherRegions = Utils.findRequiredViewAsType(source, R.id.social_login_other_regions, "field 'socialLoginLayoutForOtherRegions'", LinearLayout.class);
    target.socialLoginLayoutForIndia = Utils.findRequiredViewAsType(source, R.id.social_login_layout_for_india, "field 'socialLoginLayoutForIndia'", ScrollView.class);
    target.signUpOrSignInWithTxtOtherRegion = Utils.findRequiredViewAsType(source, R.id.sign_up_or_sign_in_with_txt_other_region, "field 'signUpOrSignInWithTxtOtherRegion'", MyTextView.class);
    target.bySignYouAgreeTxtOtherRegion = Utils.findRequiredViewAsType(source, R.id.by_signing_in_you_agree_other_region, "field 'bySignYouAgreeTxtOtherRegion'", MyTextView.class);
    target.termsOfUseTxtOtherRegion = Utils.findRequiredViewAsType(source, R.id.terms_of_use_txt_other_region, "field 'termsOfUseTxtOtherRegion'", MyTextView.class);
    target.privacyPolicyTxtOtherRegion = Utils.findRequiredViewAsType(source, R.id.privacy_policy_txt_other_region, "field 'privacyPolicyTxtOtherRegion'", MyTextView.class);
    target.subscribedUserTxtOtherRegion = Utils.findRequiredViewAsType(source, R.id.subscribed_user_txt_other_region, "field 'subscribedUserTxtOtherRegion'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.facebook_other_region, "field 'facebookBtnOtherRegion' and method 'onClick'");
    target.facebookBtnOtherRegion = Utils.castView(view, R.id.facebook_other_region, "field 'facebookBtnOtherRegion'", GradientTextView.class);
    viewFacebookOtherRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gmail_other_region, "field 'gmailBtnOtherRegion' and method 'onClick'");
    target.gmailBtnOtherRegion = Utils.castView(view, R.id.gmail_other_region, "field 'gmailBtnOtherRegion'", GradientTextView.class);
    viewGmailOtherRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_other_region, "field 'emailBtnOtherRegion' and method 'onClick'");
    target.emailBtnOtherRegion = Utils.castView(view, R.id.email_other_region, "field 'emailBtnOtherRegion'", GradientTextView.class);
    viewEmailOtherRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobileNumber_other_region, "field 'mobileNumberBtnOtherRegion' and method 'onClick'");
    target.mobileNumberBtnOtherRegion = Utils.castView(view, R.id.mobileNumber_other_region, "field 'mobileNumberBtnOtherRegion'", GradientTextView.class);
    viewMobileNumberOtherRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This second LoginButton gets no listener, so only its field is set.
    target.mFaceebookLoginvisibleBtnOtherRegion = Utils.findRequiredViewAsType(source, R.id.faceebok_invisible_btn_other_region, "field 'mFaceebookLoginvisibleBtnOtherRegion'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.back_other_region, "field 'backOtherRegion' and method 'onClick'");
    target.backOtherRegion = Utils.castView(view, R.id.back_other_region, "field 'backOtherRegion'", ImageView.class);
    viewBackOtherRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are plain lookups with no listeners, so unbind() only nulls their
    // fields.
    target.loginMessageContainer = Utils.findRequiredViewAsType(source, R.id.login_messsage_container, "field 'loginMessageContainer'", RelativeLayout.class);
    target.loginMessage = Utils.findRequiredViewAsType(source, R.id.login_message, "field 'loginMessage'", MyTextView.class);
    target.settingsParentPanel = Utils.findRequiredViewAsType(source, R.id.settings_parent_panel, "field 'settingsParentPanel'", RelativeLayout.class);
    target.settingsText = Utils.findRequiredViewAsType(source, R.id.settings_text_view, "field 'settingsText'", MyTextView.class);
    target.settingsParentPanelUS = Utils.findRequiredViewAsType(source, R.id.settings_parent_panel_US, "field 'settingsParentPanelUS'", RelativeLayout.class);
  }

  /**
   * Copies target into a local before clearing this.target. The rest of the method can still reach
   * the fragment, while a second call sees null and throws instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SocialLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to these views, so fragment code that runs later
    // must not touch them.
    target.parent = null;
    target.parentPanel = null;
    target.mFaceebookLoginvisibleBtn = null;
    target.mBack = null;
    target.enterMobileNoText = null;
    target.bySigningYouAgreeText = null;
    target.termsOfUseText = null;
    target.privacyPolicyText = null;
    target.signInOrSignUpText = null;
    target.socialLoginNameText = null;
    target.socialLoginArrow = null;
    target.loginButton = null;
    target.countryCode = null;
    target.phoneNumber = null;
    target.error = null;
    target.socialLoginLayoutForOtherRegions = null;
    target.socialLoginLayoutForIndia = null;
    target.signUpOrSignInWithTxtOtherRegion = null;
    target.bySignYouAgreeTxtOtherRegion = null;
    target.termsOfUseTxtOtherRegion = null;
    target.privacyPolicyTxtOtherRegion = null;
    target.subscribedUserTxtOtherRegion = null;
    target.facebookBtnOtherRegion = null;
    target.gmailBtnOtherRegion = null;
    target.emailBtnOtherRegion = null;
    target.mobileNumberBtnOtherRegion = null;
    target.mFaceebookLoginvisibleBtnOtherRegion = null;
    target.backOtherRegion = null;
    target.loginMessageContainer = null;
    target.loginMessage = null;
    target.settingsParentPanel = null;
    target.settingsText = null;
    target.settingsParentPanelUS = null;

    // Listeners are removed through the binding's own view fields because the fragment fields were
    // nulled above. Clearing each listener drops the fragment reference the listener captured.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSocialLogins.setOnClickListener(null);
    viewSocialLogins = null;
    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
    viewFacebookOtherRegion.setOnClickListener(null);
    viewFacebookOtherRegion = null;
    viewGmailOtherRegion.setOnClickListener(null);
    viewGmailOtherRegion = null;
    viewEmailOtherRegion.setOnClickListener(null);
    viewEmailOtherRegion = null;
    viewMobileNumberOtherRegion.setOnClickListener(null);
    viewMobileNumberOtherRegion = null;
    viewBackOtherRegion.setOnClickListener(null);
    viewBackOtherRegion = null;
  }
}
