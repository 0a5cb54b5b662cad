/*
 * Shows the settings screen and saves each toggle's state through PreferenceHandler; two actions
 * also reach the server or the view model. onCreateView inflates the layout, creates the
 * ContentViewModel, binds the views and builds the ApiService. onViewCreated then fills in the
 * texts, sets every switch from stored preferences and attaches the listeners, and onResume
 * re-syncs the parental switch and the change-PIN row. Switching parental control on opens
 * CreatePinFragment, while switching it off calls the server through disableParentalControl.
 * Clearing watch history first asks for confirmation in a dialog and then goes through the view
 * model.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;

import app.analytics.AnalyticsTracker;
import app.viewmodel.ContentViewModel;

import java.util.Objects;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class SettingsFragment extends Fragment {

    /**
     * Passed as the "from", "to_determine_which_flow_is_initiated" and "fromwhere" bundle values
     * when this screen opens other fragments.
     */
    public static String TAG = SettingsFragment.class.getSimpleName();
    @BindView(R.id.category_back_img)
    public ImageView mCategoryBackImg;
    @BindView(R.id.category_grad_back)
    public TextView mCategoryGradBack;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.header)
    public MyTextView mHeader;
    @BindView(R.id.close)
    public AppCompatImageView mClose;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout mAppBarLayout;
    /**
     * Root of the inflated layout, kept from onCreateView. unbind does not clear it.
     */
    public View rootView;
    @BindView(R.id.device_settings)
    public GradientTextView mDeviceSettings;
    @BindView(R.id.registered_status)
    public GradientTextView mRegisteredStatus;
    @BindView(R.id.notification_text)
    public GradientTextView mNotificationText;
    @BindView(R.id.notifications)
    public Switch mNotification;
    @BindView(R.id.parental_view_container)
    public RelativeLayout mParentalView;
    @BindView(R.id.parentalControl)
    public Switch mParentalControl;
    @BindView(R.id.parentalControlText)
    public GradientTextView mParentalControlText;
    @BindView(R.id.rememberMyChoiceText)
    public GradientTextView mRememberMyChoiceText;
    @BindView(R.id.changePin)
    public GradientTextView changePin;
    @BindView(R.id.change_pin_divider)
    public View changePinDivider;
    @BindView(R.id.privacy_settings)
    public GradientTextView mPrivacySettings;
    @BindView(R.id.clear_watch_history)
    public GradientTextView mClearWatchHistory;
    @BindView(R.id.streaming)
    public GradientTextView mStreaming;
    @BindView(R.id.download_settings_heading)
    public GradientTextView mDownloadSettings;
    @BindView(R.id.switch_for_download_quality_pref)
    public Switch downloadQualityPref;
    @BindView(R.id.download_setting_view)
    public LinearLayout downloadSettingView;
    @BindView(R.id.dark_theme)
    public Switch darkTheme;
    /**
     * Scoped to this fragment in onCreateView. It is used only by clearWatchHistory.
     */
    public ContentViewModel viewModel;
    /**
     * Kept in a field so the parental switch can be detached and reattached around setChecked
     * calls made by code, both in onResume and on the error path of disableParentalControl.
     */
    public CompoundButton.OnCheckedChangeListener parentalControlListener;
    public Unbinder unbinder;
    /**
     * Built in onCreateView from a RestClient on the activity. Its only use is the parental
     * control disable request.
     */
    public ApiService apiService;

    /**
     * Static entry point used by the dialog's confirm button. It simply forwards to the instance
     * method.
     */
    public static void triggerClearWatchHistory(SettingsFragment settingsFragment) {
        settingsFragment.clearWatchHistory();
    }

    /**
     * Builds a modal confirmation dialog that reuses the watch-later layout with localized texts.
     * Back and outside touches cannot dismiss it, so only its two buttons close it.
     */
    public final void showClearWatchHistoryDialog() {
        final Dialog clearWatchHistoryDialog = new Dialog(getActivity());
        clearWatchHistoryDialog.setContentView(R.layout.watch_later_layout);
        clearWatchHistoryDialog.setCancelable(false);
        clearWatchHistoryDialog.setCanceledOnTouchOutside(false);
        clearWatchHistoryDialog.show();

        // The casts assume cancel and confirm are GradientTextView and title and warning are
        // MyTextView in that layout. Any other type throws ClassCastException.
        GradientTextView neg = (GradientTextView) clearWatchHistoryDialog.findViewById(R.id.cancel);
        GradientTextView pos = (GradientTextView) clearWatchHistoryDialog.findViewById(R.id.confirm);
        MyTextView title = (MyTextView) clearWatchHistoryDialog.findViewById(R.id.title);
        MyTextView description = (MyTextView) clearWatchHistoryDialog.findViewById(R.id.warning);
        title.setText(PreferenceHandlerForText.getClearWatchHistoryText(getActivity()));
        pos.setText(PreferenceHandlerForText.getclearwatchhistoryPopuppos(getActivity()));
        neg.setText(PreferenceHandlerForText.getclearwatchhistoryPopupnegative(getActivity()));
        description.setText(PreferenceHandlerForText.getclearwatchhistoryPopupDescription(getActivity()));
        title.setVisibility(View.VISIBLE);

        neg.setOnClickListener(v -> clearWatchHistoryDialog.cancel());

        // Confirm starts the clear first and then closes the dialog. Progress and the result
        // appear on the fragment, not inside the dialog.
        pos.setOnClickListener(view -> {
            triggerClearWatchHistory(SettingsFragment.this);
            clearWatchHistoryDialog.cancel();
        });


    }

    /**
     * Passes the session ID to the view model and reacts to each status the returned LiveData
     * emits. The fragment is the lifecycle owner, so updates stop once it is destroyed.
     */
    public final void clearWatchHistory() {
        String authToken = PreferenceHandler.getSessionId(getActivity());
        viewModel.loadContent(authToken).observe(this, r -> {
            switch (r.status) {
                // LOADING shows the shared progress dialog. Both SUCCESS and ERROR dismiss it, so
                // any path that ends loading must dismiss it too.
                case LOADING:
                    Helper.showProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    Helper.dismissProgressDialog();
                    // On success the user sees a localized confirmation toast, and the settings
                    // screen is popped off the back stack right away.
                    String message = PreferenceHandlerForText.getWatchHistoryClearText(getActivity());
                    Helper.showToast(getActivity(), message, R.drawable.ic_check);
                    if (getActivity().getSupportFragmentManager() != null) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    } else if (getActivity().getFragmentManager() != null) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                    break;
                // ERROR only hides the progress dialog. No message is shown and the screen stays
                // open.
                case ERROR:
                    Helper.dismissProgressDialog();
                    break;
            }

        });

    }

    /**
     * Logs the screen view under the name "Settings". It is called once from onViewCreated, not on
     * every resume.
     */
    public void trackScreenView() {
        new AnalyticsTracker(getContext()).trackScreenView("Settings");
    }

    /**
     * Asks the server to switch parental control off. The request carries a user with
     * parentalControl "false" and an empty PIN, and the session ID is sent as a separate argument.
     * The call runs on an IO thread, and its result is handled on the main thread, where the UI
     * and preferences are updated.
     */
    public final void disableParentalControl() {

        SignInRequest signInRequest = new SignInRequest();
        User user = new User();
        user.setParentalControl("false");
        user.setParentalPin("");
        signInRequest.setUser(user);
        signInRequest.setAuthToken("YOUR_AUTH_TOKEN");


        // Progress is shown before subscribing, and both outcomes below dismiss it.
        Helper.showProgressDialog(getActivity());

        apiService.setParentalControl(signInRequest, PreferenceHandler.getSessionId(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {

                    // Reads the toast text from data.message in the JSON response. The stored flag
                    // is cleared only after the server succeeds, and then the screen is closed.
                    Helper.showToast(getActivity(), jsonObject.get("data").getAsJsonObject().get("message").getAsString(), R.drawable.ic_check);
                    PreferenceHandler.setParentEnabled(getActivity(), false);
                    getActivity().onBackPressed();
                    Helper.dismissProgressDialog();

                }, throwable -> {

                    // On failure the stored flag stays true, so the switch the user just flipped
                    // off is set back to the stored value.
                    throwable.printStackTrace();
                    Helper.dismissProgressDialog();
                    Helper.showToast(getActivity(), throwable.getMessage(), R.drawable.ic_cross);
                    // The null check covers a response that arrives after onDestroyView has
                    // unbound the views.
                    if (mParentalControl != null) {
                        // Re-sync the switch without firing the parental control listener
                        mParentalControl.setOnCheckedChangeListener(null);
                        // If the listener were still attached, this call would fire it while the
                        // stored flag is still true, and that would start another disable request.
                        mParentalControl.setChecked(PreferenceHandler.getIsParentControlEnabled(getActivity()));
                        mParentalControl.setOnCheckedChangeListener(parentalControlListener);
                    }
                });
    }

    /**
     * Fills each label from the stored localized texts. Nothing is set while the fragment has no
     * activity.
     */
    public void applyLocalizedTexts() {
        if (getActivity() != null) {
            mHeader.setText(PreferenceHandlerForText.getSettingsText(Objects.requireNonNull(getActivity())));
            mDeviceSettings.setText(PreferenceHandlerForText.getDeviceSettingsText(getActivity()));
            mRegisteredStatus.setText(PreferenceHandlerForText.getRegisteredDevicesText(getActivity()));
            mNotificationText.setText(PreferenceHandlerForText.getNotificationsText(getActivity()));
            mParentalControlText.setText(PreferenceHandlerForText.getParentalControlText(getActivity()));
            changePin.setText(PreferenceHandlerForText.getChangePinText(getActivity()));
            mPrivacySettings.setText(PreferenceHandlerForText.getPrivacySettingsText(getActivity()));
            mClearWatchHistory.setText(PreferenceHandlerForText.getClearWatchHistoryText(getActivity()));
            mDownloadSettings.setText(PreferenceHandlerForText.getDownloadSettingsText(getActivity()));
            mRememberMyChoiceText.setText(PreferenceHandlerForText.getRememberMyChoiceText(getActivity()));
        }
    }

    /**
     * Sets the switch straight from the stored flag without detaching parentalControlListener. The
     * listener therefore fires whenever this call actually changes the switch's state.
     */
    public void updateParentalControlToggle() {
        if (PreferenceHandler.getIsParentControlEnabled(getActivity())) {
            mParentalControl.setChecked(true);
        } else {
            mParentalControl.setChecked(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are inflated and bound here, before onViewCreated touches any bound field.
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // activity.
        viewModel = ViewModelProviders.of(this).get(ContentViewModel.class);
        unbinder = ButterKnife.bind(this, rootView);
        apiService = new RestClient(getActivity()).getApiService();
        // Screen tagging with the UserExperior SDK: any exception is printed and view creation
        // carries on.
        try {
            UserExperior.startScreen("Setting - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so callbacks that arrive later must check before
        // using them.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs every time the screen comes back to the front. A stored flag changed while another
        // screen was on top is then reflected in the change-PIN row and the switch.
        try {
            boolean isParentControlEnabled = PreferenceHandler.getIsParentControlEnabled(getActivity());
            if (isParentControlEnabled) {
                changePin.setVisibility(View.VISIBLE);
                changePinDivider.setVisibility(View.VISIBLE);
            } else {
                changePin.setVisibility(View.GONE);
                changePinDivider.setVisibility(View.GONE);
            }

            // Re-sync the switch without firing the parental control listener
            mParentalControl.setOnCheckedChangeListener(null);
            mParentalControl.setChecked(isParentControlEnabled);
            // Reattaches the listener stored in the field. onViewCreated sets it, and
            // onViewCreated runs before the first onResume.
            mParentalControl.setOnCheckedChangeListener(parentalControlListener);

        } catch (Exception e) {

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackScreenView();
        applyLocalizedTexts();

        // Set before any listener is attached, so restoring the stored state opens neither the PIN
        // screen nor a disable request.
        mParentalControl.setChecked(PreferenceHandler.getIsParentControlEnabled(getActivity()));
        mNotification.setChecked(PreferenceHandler.getNotificationEnabled(getActivity()));
        // Writes the notification flag straight to preferences on each toggle. No server call is
        // made here.
        mNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PreferenceHandler.setNotificationEnabled(getActivity(), true);
                } else {
                    PreferenceHandler.setNotificationEnabled(getActivity(), false);
                }
            }
        });

        // A stored value above -1 means a download quality has been remembered, and -1 means none.
        // For example, a stored 2 gives a checked switch and a visible settings view, while a
        // stored -1 gives an unchecked switch and a hidden view.
        if (PreferenceHandler.getDownloadQualityPref(getActivity()) > -1) {
            downloadQualityPref.setChecked(true);
            downloadSettingView.setVisibility(View.VISIBLE);
        } else {
            downloadQualityPref.setChecked(false);
            downloadSettingView.setVisibility(View.GONE);

        }

        // Only unchecking is handled: it resets the stored value to -1, hides the settings view
        // and shows a toast. Checking the switch stores nothing here.
        downloadQualityPref.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    PreferenceHandler.setDownloadQualityPref(getActivity(), -1);
                    downloadSettingView.setVisibility(View.GONE);
                    String message = PreferenceHandlerForText.getDownloadSettingClearedText(getActivity());
                    Helper.showToast(getActivity(), message,
                            R.drawable.ic_check);
                }
            }
        });

        // The change-PIN row and its divider are visible only while parental control is stored as
        // enabled. onResume repeats this same check.
        if (PreferenceHandler.getIsParentControlEnabled(getActivity())) {
            changePin.setVisibility(View.VISIBLE);
            changePinDivider.setVisibility(View.VISIBLE);
        } else {
            changePin.setVisibility(View.GONE);
            changePinDivider.setVisibility(View.GONE);
        }

        // Branches on the stored flag, not on isChecked. If the flag is stored off, the toggle
        // opens CreatePinFragment with the new checked state in the bundle. If it is stored on,
        // the toggle disables it on the server. This listener never writes the flag itself.
        parentalControlListener = (buttonView, isChecked) -> {
            if (!PreferenceHandler.getIsParentControlEnabled(getActivity())) {
                Bundle bundle = new Bundle();
                Fragment enterPinFragment = new CreatePinFragment();
                bundle.putBoolean("isParentalControlEnabled", isChecked);
                enterPinFragment.setArguments(bundle);

                Helper.addFragment(getActivity(), enterPinFragment, CreatePinFragment.TAG);
            } else {

                disableParentalControl();
            }
        };

        mParentalControl.setOnCheckedChangeListener(parentalControlListener);

        changePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens CreatePinFragment (the new PIN replaces the old) only while parental control
                // is stored as enabled. Both bundle keys carry this fragment's TAG.
                if (PreferenceHandler.getIsParentControlEnabled(getActivity())) {
                    Fragment changePinFragment = new CreatePinFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("from", TAG);
                    bundle.putString("to_determine_which_flow_is_initiated", TAG);

                    changePinFragment.setArguments(bundle);
                    Helper.addFragment(getActivity(), changePinFragment, CreatePinFragment.TAG);
                }
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves like the system back button and leaves through the
                // activity.
                getActivity().onBackPressed();
            }
        });

        // The toolbar's close icon is hidden on this screen, so back is the only way out offered
        // here.
        mClose.setVisibility(View.GONE);

        darkTheme.setChecked(PreferenceHandler.isDarkThemeEnabled(getActivity()));

        darkTheme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The theme name and the dark flag are both stored on the application instance.
                // Then MainActivity is started with clear-top and clear-task flags, so the UI is
                // recreated from MainActivity.
                PreferenceHandler.setAppTheme(MyApplication.getInstance(), isChecked ? "Dark" : "Light");
                if (isChecked) {
                    PreferenceHandler.setDarkTheme(true, MyApplication.getInstance());
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    PreferenceHandler.setDarkTheme(false, MyApplication.getInstance());
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });

        boolean isLoginBlocked = PreferenceHandler.isLoggedIn(getActivity());
        boolean isKidsProfile = PreferenceHandler.isKidsProfileActive(getActivity());
        // isLoginBlocked holds isLoggedIn. The parental section and the change-PIN row are hidden
        // when the user is not logged in or a kids profile is active.
        if (!isLoginBlocked || isKidsProfile) {
            mParentalView.setVisibility(View.GONE);
            changePin.setVisibility(View.GONE);
        }
        // The switch already holds this value from earlier in onViewCreated. CompoundButton
        // therefore sees no change, and the listener attached just above does not fire.
        updateParentalControlToggle();
    }

    /**
     * ButterKnife sends clicks from both IDs here, and the switch picks the action by view ID.
     */
    @OnClick({R.id.registered_status, R.id.clear_watch_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.registered_status:
                // Opens registered devices through the details-screen helper, with this fragment's
                // TAG under "fromwhere".
                RegisteredDevicesWebViewFragment registeredDevicesWebViewFragment = new RegisteredDevicesWebViewFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("fromwhere", TAG);
                registeredDevicesWebViewFragment.setArguments(bundle1);
                Helper.addFragmentForDetailsScreen(getActivity(), registeredDevicesWebViewFragment, RegisteredDevicesWebViewFragment.TAG);
                break;
            case R.id.clear_watch_history:
                showClearWatchHistoryDialog();

                break;
        }
    }
}
