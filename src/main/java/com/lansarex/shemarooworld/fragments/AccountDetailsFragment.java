/*
 * Shows the signed-in user's account details and handles sign-out. Each onResume fetches the
 * account for the stored session id on an IO thread. On the main thread, populateDetails then
 * fills the rows, hides rows with no data, writes subscription, plan and email data to preferences
 * and collects values into profileArgs for the edit screen. onCreateView must run first: it binds
 * the views, creates the view model whose favourites list onViewCreated observes into plans, and
 * creates profileArgs. Sign-out runs from a confirm dialog to performSignOut, which clears local
 * state and restarts MainActivity as a fresh task.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.CustomNotification;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.DataError;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.rest.RestClient;
import com.lansarex.shemarooworld.rest.SignOutDetails;
import com.userexperior.UserExperior;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsTracker;
import app.dao.DownloadItem;
import app.viewmodel.FavouriteViewModel;
import app.download.store.EpisodeDownloadSupervisor;
import rx.Subscription;
import rx.functions.Action1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class AccountDetailsFragment extends Fragment {

    public View rootView;
    public static final String TAG = AccountDetailsFragment.class.getName();
    public RestClient restClient;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.logged_in)
    public MyTextView loggedInType;
    @BindView(R.id.header)
    public MyTextView mHeader;
    @BindView(R.id.name_label)
    public MyTextView mNameLabel;
    @BindView(R.id.mobile_label)
    public MyTextView mMobileLabel;
    @BindView(R.id.emailid_label)
    public MyTextView mEmailIdLabel;
    @BindView(R.id.password_label)
    public MyTextView mPasswordLabel;
    @BindView(R.id.name_text)
    public MyTextView mName;
    @BindView(R.id.mobile_text)
    public MyTextView mMobile;
    @BindView(R.id.emailid_text)
    public MyTextView mEmailId;
    @BindView(R.id.password)
    public MyEditText mPassword;
    @BindView(R.id.birthdate_label)
    public MyTextView mBirthDateLabel;
    @BindView(R.id.birthdate_text)
    public MyTextView mBirthDate;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.appBarLayout)
    public AppBarLayout mAppBarLayout;

    @BindView(R.id.bottom_img)
    public ImageView mCategoryBackImg;

    @BindView(R.id.category_gradient)
    public TextView mCategoryGradBack;

    @BindView(R.id.security_details)
    public RelativeLayout mSecurityDetails;

    @BindView(R.id.other_details)
    public LinearLayout mOtherDetails;

    @BindView(R.id.close)
    public AppCompatImageView mClose;

    @BindView(R.id.change)
    public GradientTextView mChange;

    @BindView(R.id.log_out)
    public GradientTextView mLogOut;

    /**
     * Filled by populateDetails under the keys profile_name, mobile, mail and dob, and handed to
     * UpdatePersonalFragment as its arguments. A key is only put when its value is shown, except
     * dob, which is set to a date or "-" whenever data is present; mail is only put for MSISDN
     * logins.
     */
    public Bundle profileArgs;

    @BindView(R.id.scroll_view)
    public ScrollView mScrollView;
    @BindView(R.id.bottom_relative)
    public RelativeLayout mUpdateLink;
    /**
     * Created anew on each showLogoutDialog call, so getLogoutDialog returns null until the dialog
     * has been shown once.
     */
    public Dialog logoutDialog;
    public FavouriteViewModel accountViewModel;
    /**
     * Kept so onPause can cancel an account request that is still running when the screen leaves
     * the foreground.
     */
    private Subscription accountSubscription;

    /**
     * Starts empty and is replaced wholesale by each favourites emission from observePlans. The
     * emitted list may be null, which releasePlans checks before looping.
     */
    public List<DownloadItem> plans=new ArrayList<>();

    @BindView(R.id.divider_1)
    public View divider1;

    @BindView(R.id.divider_2)
    public View divider2;

    @BindView(R.id.divider_3)
    public View divider3;

    @BindView(R.id.divider_4)
    public View divider4;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the label views are already bound when their
        // preference-stored texts are applied.
        applyLabelTexts();
        trackScreen();
        // Social logins hide the whole security block, including the change button. For the other
        // logins the block is shown, and only the change button is hidden for the two provider
        // logins checked next.
        if (PreferenceHandler.isSocialLogin(getActivity())) {
            mSecurityDetails.setVisibility(View.GONE);
        } else {
            if (PreferenceHandler.isLoggedInThroughSitiCable(getActivity()) || PreferenceHandler.isLoggedInThroughMegabela(getActivity())
                    ) {
                mChange.setVisibility(View.GONE);
            }
            mSecurityDetails.setVisibility(View.VISIBLE);
        }

        // Needs accountViewModel, which onCreateView creates before this runs.
        observePlans();
    }

    /**
     * Reports the screen under the fixed name UserDetails.
     */
    public void trackScreen() {
        new AnalyticsTracker(getContext()).trackScreenView("UserDetails");
    }

    public final void observePlans() {

        // Observing with this fragment as lifecycle owner stops delivery once the fragment is
        // destroyed. Each change only stores the list, and that stored list is what releasePlans
        // re-adds at sign-out.
        accountViewModel.getFavourites().observe(this, new Observer<List<DownloadItem>>() {
            @Override
            public void onChanged(@Nullable List<DownloadItem> plans) {
                AccountDetailsFragment.this.plans=plans;
            }
        });

    }


    /**
     * An empty public constructor is required so the framework can re-create the fragment.
     */
    public AccountDetailsFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_account_details, container, false);
        restClient = new RestClient(getActivity());
        // Binding must come before every view access below, and the view model must exist before
        // onViewCreated calls observePlans.
        ButterKnife.bind(this, rootView);
        accountViewModel = ViewModelProviders.of(this).get(FavouriteViewModel.class);

        // Every value row starts non-interactive. populateDetails later makes either the email row
        // or the mobile row clickable, depending on the login type.
        mClose.setVisibility(View.GONE);
        mName.setClickable(false);
        mName.setFocusable(false);
        mMobile.setFocusable(false);
        mMobileLabel.setClickable(false);
        mEmailId.setFocusable(false);
        mEmailId.setClickable(false);
        mBirthDate.setFocusable(false);
        mBirthDate.setClickable(false);
        mPassword.setFocusable(false);
        mPassword.setClickable(false);
        // A fresh bundle is made per view creation, then filled by populateDetails and passed on
        // by the update_text click.
        profileArgs = new Bundle();
        // A failure to start screen recording is only logged, so it cannot stop the view from
        // being returned.
        try {
            UserExperior.startScreen("AccountDetail - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    public Dialog getLogoutDialog() {
        return logoutDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only an unfinished request is cancelled, and its progress dialog is dismissed here
        // because neither callback will run after unsubscribing.
        if (accountSubscription != null && !accountSubscription.isUnsubscribed()) {
            accountSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the edit or change-password screens reloads the
        // details from the server.
        String sessionId = PreferenceHandler.getSessionId(getActivity());
        Helper.showProgressDialog(getActivity());
        accountSubscription = restClient.getApiService().getAccountDetails(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse listResonse) {
                        // Only a non-null response dismisses the progress dialog and fills the
                        // rows.
                        if (listResonse != null) {
                            Helper.dismissProgressDialog();
                            populateDetails(listResonse);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        // Maps the throwable to an error body that carries an app-level code and
                        // message.
                        DataError error = Constants.getErrorMessage(throwable);
                        String msg = error.getError().getMessage();
                        int code = error.getError().getCode();
                        // Only app error code 1016 together with HTTP status 422 ends the session.
                        // In that case local login data is cleared, MainActivity starts as the
                        // only activity of a new task, this activity finishes, the server message
                        // is shown and search history is deleted. Any other error only dismisses
                        // the dialog.
                        if (getActivity() != null && code == 1016) {
                            if (((retrofit2.adapter.rxjava.HttpException) throwable).code() == 422) {
                                Helper.clearLoginDetails(getActivity());

                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(new Intent(intent));
                                getActivity().finish();

                                Helper.showToast(getActivity(), msg, R.drawable.ic_error_icon);

                                Helper.deleteSearchHistory(getActivity());
                            }
                        }
                    }
                });
    }

    /**
     * Each row without a usable value is hidden together with its label and divider, so missing
     * fields leave no gap in the list.
     */
    public final void populateDetails(ListResonse listResonse) {
        // The scroll view is made visible even when data is null, in which case the rows keep
        // their layout state.
        mScrollView.setVisibility(View.VISIBLE);
        Data data = listResonse.getData();

        if (data != null) {
            boolean isSubscribed = data.isSubscribed();
            PreferenceHandler.setIsSubscribed(getActivity(), isSubscribed);

            if (data!=null && data.getActivePlans()!=null){
                PreferenceHandler.udpateActivePlans(data.getActivePlans());
            }

            if (data!=null && data.getInActivePlans()!=null){
                PreferenceHandler.udpateInActivePlans(data.getInActivePlans());
            }

            String loginType = data.getUserLoginType();
            String userType = data.getLoginType();
            String userState = data.getUserType();

            // Login types are matched with contains, in the order shown, so a value containing
            // both Google and Email shows the Google text. Any unmatched type falls back to
            // "Signed in via " followed by the raw value.
            if (loginType != null && !TextUtils.isEmpty(loginType)) {
                if (loginType.contains("Facebook")) {
                    String loggedInVia = PreferenceHandlerForText.getSignInViaFacebookText(Objects.requireNonNull(getActivity()));
                    loggedInType.setText(loggedInVia);

                } else if (loginType.contains("Google")) {
                    String loggedInVia = PreferenceHandlerForText.getSignInViaGoogleText(Objects.requireNonNull(getActivity()));
                    loggedInType.setText(loggedInVia);

                } else if (loginType.contains("Email")) {
                    String loggedInVia = PreferenceHandlerForText.getSignInViaEmailText(Objects.requireNonNull(getActivity()));
                    loggedInType.setText(loggedInVia);
                } else if (loginType.contains("Mobile Number")) {
                    String loggedInVia = PreferenceHandlerForText.getSignInViaMobileText(Objects.requireNonNull(getActivity()));
                    loggedInType.setText(loggedInVia);
                } else {
                    String loggedInText="";
                    loggedInText ="Signed in via " +loginType;
                    loggedInType.setText(loggedInText);
                }



            }

            // First and last name are joined with no separator, so A and B give AB. The row is
            // hidden only when the joined string is empty.
            String name = data.getFirstname() + data.getLastname();
            if (name != null && !TextUtils.isEmpty(name)) {
                mName.setText(name);
                profileArgs.putString("profile_name", name);

            } else {
                mName.setVisibility(View.GONE);
                mNameLabel.setVisibility(View.GONE);
                divider1.setVisibility(View.GONE);
            }

            String mobileNumber = data.getMobileNumber();

            // A non-empty, digits-only number gets a leading plus, so 919876543210 becomes
            // +919876543210. A number containing any other character, such as a plus or a space,
            // hides the mobile row instead.
            if (mobileNumber != null && !TextUtils.isEmpty(mobileNumber) && TextUtils.isDigitsOnly(mobileNumber)) {
                mobileNumber = "+" + mobileNumber;
                mMobile.setText(mobileNumber);
                profileArgs.putString("mobile", mobileNumber);
            } else {
                mMobile.setVisibility(View.GONE);
                mMobileLabel.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
            }

            String emailId = data.getEmailId();
            String altEmailId = data.getExtAccountEmailId();

            // The primary email wins over the external account email. Whichever one is shown is
            // also saved as the user's email in preferences.
            if (TextUtils.isEmpty(emailId) && TextUtils.isEmpty(altEmailId)) {
                mEmailId.setVisibility(View.GONE);
                mEmailIdLabel.setVisibility(View.GONE);
                divider3.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(emailId) && !TextUtils.isEmpty(altEmailId)) {
                mEmailId.setVisibility(View.VISIBLE);
                mEmailIdLabel.setVisibility(View.VISIBLE);
                divider3.setVisibility(View.VISIBLE);
                mEmailId.setText(altEmailId);
                PreferenceHandler.setUserEMailId(getActivity(), altEmailId);
            } else {
                mEmailId.setVisibility(View.VISIBLE);
                mEmailIdLabel.setVisibility(View.VISIBLE);
                divider3.setVisibility(View.VISIBLE);
                mEmailId.setText(emailId);

                PreferenceHandler.setUserEMailId(getActivity(), emailId);
            }

            // For MSISDN logins, the primary email, which may be empty, goes into profileArgs as
            // mail. The email row is then hidden whenever that primary email is empty, even if the
            // external email was shown just above. For other logins this branch repeats the
            // external-email case from above.
            if (!TextUtils.isEmpty(userType) && userType.equalsIgnoreCase("MSISDN")) {
                emailId = data.getEmailId();
                altEmailId = data.getExtAccountEmailId();
                profileArgs.putString("mail", emailId);
                if (TextUtils.isEmpty(emailId)){
                    mEmailId.setVisibility(View.GONE);
                    mEmailIdLabel.setVisibility(View.GONE);
                    divider3.setVisibility(View.GONE);
                }


            } else if (TextUtils.isEmpty(emailId) && !TextUtils.isEmpty(altEmailId)) {
                mEmailId.setVisibility(View.VISIBLE);
                mEmailIdLabel.setVisibility(View.VISIBLE);
                mEmailId.setText(altEmailId);
                divider3.setVisibility(View.VISIBLE);
                PreferenceHandler.setUserEMailId(getActivity(), altEmailId);
            }


            // Apple logins also hide the change button, in addition to the hiding done in
            // onViewCreated.
            if (userType!=null && !TextUtils.isEmpty(userType) && userType.equalsIgnoreCase("apple_login")){
                mChange.setVisibility(View.GONE);
            }





            String birthDate = data.getBirthDate();

            // Converts yyyy-MM-dd to dd-MM-yyyy, so 1990-07-15 becomes 15-07-1990. A parse failure
            // or an empty value shows "-" and stores "-" as dob.
            if (birthDate != null && !TextUtils.isEmpty(birthDate)) {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date inputDate = inputFormat.parse(birthDate);

                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
                    String output = outputFormat.format(inputDate);
                    mBirthDate.setText(output);
                    profileArgs.putString("dob", output);
                } catch (ParseException e) {
                    e.printStackTrace();
                    mBirthDate.setText("-");
                    profileArgs.putString("dob", "-");
                }
            }
            else {

                    mBirthDate.setText("-");
                    profileArgs.putString("dob", "-");

            }


            // Decides which contact row is interactive: the email row for MSISDN logins, otherwise
            // the mobile row. The other row is left non-focusable.
            if (!"MSISDN".equalsIgnoreCase(data.getLoginType())){
                mEmailId.setClickable(false);
                mEmailId.setFocusable(false);
                mMobile.setFocusable(true);
                mMobile.setClickable(true);

            }else{
                mEmailId.setClickable(true);
                mEmailId.setFocusable(true);
                mMobile.setFocusable(false);
                mMobile.setClickable(false);
            }

        }
    }

    /**
     * Does nothing when the fragment has no activity, since every text is read through it.
     */
    public void applyLabelTexts() {
        if (getActivity() != null) {
            String accountDetailsText = PreferenceHandlerForText.getAccountDetailsText(getActivity());

            String nameText = PreferenceHandlerForText.getNameText(getActivity());
            String emailText = PreferenceHandlerForText.getEmailText(getActivity());
            String mobileText = PreferenceHandlerForText.getSignInMobileText(getActivity());
            String passWordText = PreferenceHandlerForText.getPasswordText(getActivity());
            String editText = PreferenceHandlerForText.getChangeCapsText(getActivity());
            String signOutText = PreferenceHandlerForText.getSignOutText(getActivity());

            mHeader.setText(accountDetailsText);
            mNameLabel.setText(nameText);
            mEmailIdLabel.setText(emailText);
            mMobileLabel.setText(mobileText);
            mPasswordLabel.setText(passWordText);
            mChange.setText(editText);
            mLogOut.setText(signOutText);

        }

    }

    @OnClick({R.id.back, R.id.change, R.id.log_out, R.id.update_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Pops this fragment off the back stack synchronously, returning to the previous
                // screen.
                if (getActivity().getSupportFragmentManager() != null) {
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                } else if (getActivity().getFragmentManager() != null) {
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                }
                break;

            case R.id.change:

                // Adds the change-password screen through Helper.addFragment under its tag.
                Fragment changePasswordFragment = new ChangePasswordFragment();
                Helper.addFragment(getActivity(), changePasswordFragment, ChangePasswordFragment.TAG);

                break;

            case R.id.log_out:
                showLogoutDialog();
                break;

            case R.id.update_text:
                // Opens the edit screen with whatever populateDetails has stored; before the
                // details load, profileArgs is still empty.
                Fragment updatePersonalFragment = new UpdatePersonalFragment();
                if (profileArgs != null) {
                    updatePersonalFragment.setArguments(profileArgs);
                }
                Helper.addFragment(getActivity(), updatePersonalFragment, UpdatePersonalFragment.TAG);
                break;
        }
    }

    /**
     * Builds a new dialog each time that cannot be cancelled by back or an outside touch, so only
     * its two buttons close it. The title, warning and button texts come from stored preference
     * strings.
     */
    public final void showLogoutDialog() {
        logoutDialog = new Dialog(getActivity());
        logoutDialog.setContentView(R.layout.watch_later_layout);
        logoutDialog.setCancelable(false);
        logoutDialog.setCanceledOnTouchOutside(false);
        logoutDialog.show();
        GradientTextView logoutDialogNo = logoutDialog.findViewById(R.id.cancel);
        GradientTextView logoutDialogYes = logoutDialog.findViewById(R.id.confirm);
        MyTextView warningText = logoutDialog.findViewById(R.id.warning);
        MyTextView title = logoutDialog.findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);

        title.setText(PreferenceHandlerForText.getSignOutText(getActivity()));

        warningText.setText(PreferenceHandlerForText.getLogoutPopup(getActivity()));
        logoutDialogNo.setText(PreferenceHandlerForText.getLogoutPopupnegative(getActivity()));
        logoutDialogYes.setText(PreferenceHandlerForText.getLogoutPopuppos(getActivity()));

        logoutDialogNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutDialog.cancel();
            }
        });
        logoutDialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clean-up that does not depend on the server runs first. performSignOut only
                // starts the request, so the dialog closes while that request is still in flight.
                Helper.deleteSearchHistory(getActivity());
                io.branch.referral.Branch.getInstance().logout();

                AnalyticsManager.getInstance().logout(true);
                performSignOut();
                logoutDialog.cancel();
            }
        });
    }

    /**
     * Asks the server to end the session, then clears local state. A non-null success body runs
     * all local clean-up and restarts MainActivity, while a null body only dismisses the progress
     * dialog. A failure still clears login details and restarts, so the user is signed out locally
     * either way.
     */
    public final void performSignOut() {
        Helper.showProgressDialog(getActivity());

        SignOutDetails signOutDetails = new SignOutDetails();
        signOutDetails.setAuthToken("YOUR_AUTH_TOKEN");

        String sessionId = PreferenceHandler.getSessionId(getActivity());
        restClient.getApiService().signOut(sessionId, signOutDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Helper.dismissProgressDialog();
                        if (jsonObject != null) {

                            // Re-adds every item observed into plans through the view model,
                            // before the downloads folder and login details are removed.
                            releasePlans();

                            Helper.removeDownloadedFolder();
                            Helper.updateCleverTapDetails(getActivity());
                            Helper.clearLoginDetails(getActivity());
                            // Social sign-outs, the download cancel and notification clearing
                            // share one try whose exceptions are ignored. If one step fails, the
                            // steps after it are skipped, but the restart below still runs.
                            try {

                                if (LoginManager.getInstance() != null) {
                                    LoginManager.getInstance().logOut();
                                }
                                Helper.logoutFromFacebook(getActivity());

                                FirebaseAuth.getInstance().signOut();

                                // Cancels only the download that is currently running, identified
                                // by its recorded content id.
                                if (!TextUtils.isEmpty(Constants.currentDownloadingVideoItemContentID)) {
                                    EpisodeDownloadSupervisor.instance.cancel(Constants.currentDownloadingVideoItemContentID);
                                }

                                CustomNotification customNotification = CustomNotification.getInstance();
                                customNotification.cancelAllNotifications();
                                CustomNotification.clearNotificationAfterLogout();
                                customNotification.cancelNotification(Constants.NOTIFICATION_ID);
                            } catch (Exception e) {
                            }

                            // NEW_TASK with CLEAR_TASK makes the new MainActivity the only
                            // activity in its task, so back cannot return to the signed-in
                            // screens.
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            startActivity(intent);
                            getActivity().finish();

                            // Logout is tracked after the restart is requested, using the
                            // analytics user id read from preferences at that point.
                            new AnalyticsTracker(getActivity()).trackLogout(PreferenceHandler.getAnalyticsUserId(getActivity()), getActivity());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        // On failure, local login details are cleared and MainActivity restarts,
                        // without the other clean-up done on success.
                        Helper.clearLoginDetails(getActivity());

                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        startActivity(intent);
                        getActivity().finish();
                    }
                });
    }

    /**
     * Does nothing for a null or empty list; otherwise passes each item to addFavourite in list
     * order.
     */
    public final void releasePlans() {
        if (plans!=null){
            if (plans.size()>0){
                for(DownloadItem item : plans){
                    accountViewModel.addFavourite(item);
                }
            }
        }

    }


}
