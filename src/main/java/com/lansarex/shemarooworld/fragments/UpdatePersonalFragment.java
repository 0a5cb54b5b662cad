/*
 * Shows an edit form for the user's name, mobile number, email and birth date, fills it from the
 * fragment arguments, and sends the changes to the account-update API. onCreateView inflates and
 * binds the views and creates the RestClient, so it runs before any click can reach the handlers.
 * onViewCreated then sets the header, decides whether email can be edited and adds the
 * error-clearing watcher. Clicks arrive through onViewClicked, which opens the date picker or
 * calls submitUpdate. submitUpdate validates the form and builds an AccountUpdateRequest. It runs
 * the call on an io thread, handles the reply on the main thread, stores the new name and email in
 * preferences and leaves the screen on a success message.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.rest.AccountUpdateRequest;
import com.lansarex.shemarooworld.rest.AccountUser;
import com.lansarex.shemarooworld.rest.RestClient;

import app.analytics.AnalyticsTracker;
import app.viewmodel.SplashViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class UpdatePersonalFragment extends Fragment {

    public static final String TAG = UpdatePersonalFragment.class.getName();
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
    @BindView(R.id.name)
    public MyEditText mName;
    @BindView(R.id.name_text_input)
    public TextInputLayout mNameTextInput;
    @BindView(R.id.mobile_number)
    public MyEditText mMobileNumber;
    @BindView(R.id.mobile_number_text_input)
    public TextInputLayout mMobileNumberTextInput;
    @BindView(R.id.email_id)
    public MyEditText mEmailId;
    @BindView(R.id.email_text_input)
    public TextInputLayout mEmailTextInput;
    @BindView(R.id.birth_date)
    public MyEditText mBirthDate;
    @BindView(R.id.birth_date_layout)
    public TextInputLayout mBirthDateLayout;
    @BindView(R.id.confirm)
    public GradientTextView mDone;
    @BindView(R.id.other_details)
    public LinearLayout mOtherDetails;
    /**
     * The inflated layout returned from onCreateView; every bound field below lives inside it.
     */
    public View rootView;
    /**
     * Created in onCreateView and used only by submitUpdate.
     */
    public RestClient restClient;


    /**
     * Reports a screen view to analytics under a fixed screen name, once for each time
     * onViewCreated runs.
     */
    public void trackScreen() {
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(getContext());
        String screenName = "EditUserDetails";
        analyticsTracker.trackScreenView(screenName);
    }

    /**
     * Turns the birth date text, expected as dd-MM-yyyy as the date picker writes it, into a UTC
     * timestamp string. It throws if the text has fewer than three dash-separated parts or a part
     * is not a number. submitUpdate catches that and sends no birth date.
     */
    public final String getFormattedBirthDate() throws Exception {
        // Selected date
        String dob = mBirthDate.getText().toString().trim();
        // For "05-03-1990" the parts parse to day 5, month 3 and year 1990.
        String[] dobArray = dob.split("-");
        // The calendar starts at the current instant and only day, month and year are replaced.
        // The hours, minutes, seconds and milliseconds of the result are therefore the current UTC
        // time of day.
        Calendar dobCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        dobCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dobArray[0]));
        // Calendar months are zero-based, so month 3 is stored as 2.
        dobCalendar.set(Calendar.MONTH, Integer.parseInt(dobArray[1]) - 1);
        dobCalendar.set(Calendar.YEAR, Integer.parseInt(dobArray[2]));

        // Calculation of formatted date
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // The formatter uses the same zone as the calendar, so the printed day matches the day
        // that was set.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(dobCalendar.getTime());
    }

    /**
     * Opens a date picker that starts at, and cannot go past, the day 18 years and one day before
     * today. The chosen date is written into the birth date field as dd-MM-yyyy.
     */
    public final void showBirthDatePicker() {

        Helper.dismissKeyboard(getActivity());

        Calendar birthCal = Calendar.getInstance();
        // If today is day D of year Y, these two steps give day D minus one of year Y minus 18.
        // The second add borrows across month and year boundaries as needed.
        birthCal.add(Calendar.YEAR, -18);
        birthCal.add(Calendar.DATE, -1);
        // The returned Date is discarded; the call only makes the calendar compute its time from
        // the fields.
        birthCal.getTime();
        // Both branches build the same themed dialog with the same listener logic and the same
        // maximum date.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.CalenderDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Reads the values back from the picker instead of the callback parameters.
                    // getMonth is zero-based, hence the plus one.
                    int dayOfMonth1 = view.getDayOfMonth();
                    int year1 = view.getYear();
                    int month = view.getMonth() + 1;
                    String day = "";
                    String monthStr = "";
                    // Day and month are padded to two digits, so day 5, month 3, year 1990 is
                    // written as 05-03-1990, the dash-separated form getFormattedBirthDate splits.
                    if (dayOfMonth1 < 10) {
                        day = "0" + dayOfMonth1;
                    } else {
                        day = dayOfMonth1 + "";
                    }
                    if (month < 10) {
                        monthStr = "0" + month;
                    } else {
                        monthStr = month + "";
                    }
                    mBirthDate.setText(day + "-" + monthStr + "-" + year1);
                }
            }, birthCal.get(Calendar.YEAR), birthCal.get(Calendar.MONTH), birthCal.get(Calendar.DAY_OF_MONTH));
            // No date later than birthCal can be picked.
            dialog.getDatePicker().setMaxDate(birthCal.getTimeInMillis());
            dialog.show();
        } else {
            // The same picker as above; only the parameter names differ.
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.CalenderDialogTheme,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            int dayOfMonth = view.getDayOfMonth();
                            int year1 = view.getYear();
                            int month1 = view.getMonth() + 1;
                            String day1 = "";
                            String monthStr = "";
                            if (dayOfMonth < 10) {
                                day1 = "0" + dayOfMonth;
                            } else {
                                day1 = dayOfMonth + "";
                            }
                            if (month1 < 10) {
                                monthStr = "0" + month1;
                            } else {
                                monthStr = month1 + "";
                            }
                            mBirthDate.setText(day1 + "-" + monthStr + "-" + year1);
                        }
                    }, birthCal.get(Calendar.YEAR), birthCal.get(Calendar.MONTH), birthCal.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(birthCal.getTimeInMillis());
            dialog.show();
        }
    }


    /**
     * Validates the form, then sends the update. It returns early, with no network call, when the
     * trimmed name is empty or the email check fails.
     */
    public final void submitUpdate() {

        final String firstname = mName.getText().toString().trim();

        if (TextUtils.isEmpty(firstname)) {
            Helper.showToast(getActivity(), "Please fill all the necessary details", R.drawable.ic_cross);
            return;
        }

        // For region in or BD an empty email is accepted and only a non-empty one is checked. For
        // any other region the email must pass the check even when it is empty.
        if (Constants.REGION.equalsIgnoreCase("in") || Constants.REGION.equalsIgnoreCase("BD")) {
            if (!mEmailId.getText().toString().equals("")) {
                if (!Constants.isEmailValied(mEmailId.getText().toString())) {
                    // The error stays on the input layout until the text watcher added in
                    // onViewCreated clears it on the next edit.
                    mEmailTextInput.setError(getString(R.string.valid_email));
                    return;
                }
            }
        } else {
            if (!Constants.REGION.equalsIgnoreCase("in")) {
                if (!Constants.isEmailValied(mEmailId.getText().toString())) {
                    mEmailTextInput.setError(getString(R.string.invalid_email));
                    return;
                }
            }
        }

        final AccountUpdateRequest request = new AccountUpdateRequest();
        final AccountUser user = new AccountUser();
        user.setFirstname(firstname);
        // An empty birth date is left unset on the user. A value that fails to parse is also left
        // unset after the stack trace is printed.
        if (!TextUtils.isEmpty(mBirthDate.getText().toString().trim())) {
            try {
                user.setBirthDate(getFormattedBirthDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Email and mobile are sent trimmed and may be empty strings.
        user.setUserEmailId(mEmailId.getText().toString().trim());
        user.setMobile(mMobileNumber.getText().toString().trim());
        request.setUser(user);

        // Closed in both callbacks.
        Helper.showProgressDialog(getActivity());
        // The session id from preferences goes with the request. The call runs on an io thread and
        // both callbacks run on the main thread, so they can touch views.
        restClient.getApiService()
                .updateAccountDetails(PreferenceHandler.getSessionId(getActivity()), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse listResonse) {
                        Helper.dismissProgressDialog();
                        if (listResonse != null) {


                            // These preference writes use the application instance and come before
                            // the activity check. The stored name, and the email when it is not
                            // empty, update even if the fragment has been detached by the time the
                            // reply arrives.
                            PreferenceHandler.setUserName(MyApplication.getInstance(), user.getFirstname());

                            /**
                             * To set user emailId
                             */
                            if (!TextUtils.isEmpty(user.getUserEmailId())) {
                                PreferenceHandler.setUserEMailId(MyApplication.getInstance(), user.getUserEmailId());
                            }

                            // Stops here when the fragment is no longer attached, because every
                            // step below needs the activity.
                            if (getActivity() == null) {
                                return;
                            }

                            Data data = listResonse.getData();

                            /*Clevertap Events*/
                            Helper.updateCleverTapDetails(getActivity());

                            // The screen is left only when the reply carries data with a non-empty
                            // message. A null data or an empty message leaves the user on the
                            // form.
                            if (data != null) {
                                Helper.dismissProgressDialog();
                                Helper.dismissKeyboard(getActivity());
                                String message = data.getMessage();
                                if (message != null && !TextUtils.isEmpty(message)) {

                                    Helper.showToast(getActivity(), message, R.drawable.ic_check);
                                    // Both branches call onBackPressed, so the activity's own back
                                    // handling closes this screen.
                                    if (getActivity().getSupportFragmentManager() != null) {
                                        getActivity().onBackPressed();
                                    } else if (getActivity().getFragmentManager() != null) {
                                        getActivity().onBackPressed();
                                    }
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Shows the error's localized message as a failure toast and leaves the
                        // form open for another try.
                        Helper.dismissProgressDialog();
                        if (getActivity() == null) {
                            return;
                        }
                        String message = throwable.getLocalizedMessage();
                        Helper.showToast(getActivity(), message, R.drawable.ic_cross);
                        Helper.dismissProgressDialog();
                    }
                });
    }


    /**
     * Hides the soft keyboard as the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Helper.dismissKeyboard(getActivity());
    }

    /**
     * Receives clicks from six views through the binding. Name, mobile and email clicks have no
     * case in the switch and do nothing here.
     */
    @OnClick(value = {R.id.back, R.id.name, R.id.mobile_number, R.id.email_id, R.id.birth_date, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Pops the back stack immediately. Both branches use the support fragment manager.
                if (getActivity().getSupportFragmentManager() != null) {
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                } else if (getActivity().getFragmentManager() != null) {
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                }
                break;
            case R.id.birth_date:
                showBirthDatePicker();
                break;
            case R.id.confirm:
                submitUpdate();
                break;
        }
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates without attaching, since the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_update_personal, container, false);
        // Binding must come before any field below is used, and it also attaches the click
        // handlers.
        ButterKnife.bind(this, rootView);

        SplashViewModel viewModel = ViewModelProviders.of(UpdatePersonalFragment.this).get(SplashViewModel.class);
        // Created here so that submitUpdate has a client once the form can be clicked.
        restClient = new RestClient(getActivity());

        // Hides the toolbar close icon; the back icon handles leaving the screen.
        mClose.setVisibility(View.GONE);

        // Arguments fill the form. A missing, empty or "-" value leaves the field empty, so "-"
        // acts as a no-value marker.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String name = bundle.getString("profile_name");
            if (name != null && !TextUtils.isEmpty(name)) {
                if (!name.equalsIgnoreCase("-")) {
                    mName.setText(name);
                }
            }
            String mobile = bundle.getString("mobile");
            if (mobile != null && !TextUtils.isEmpty(mobile)) {
                if (!mobile.equalsIgnoreCase("-")) {
                    mMobileNumber.setText(mobile);
                }
            }
            String mail = bundle.getString("mail");
            if (mail != null && !TextUtils.isEmpty(mail)) {
                if (!mail.equalsIgnoreCase("-")) {
                    mEmailId.setText(mail);
                }
            }
            // The date text is set as given. getFormattedBirthDate later expects the dd-MM-yyyy
            // form when the update is sent.
            String dob = bundle.getString("dob");
            if (dob != null && !TextUtils.isEmpty(dob)) {
                if (!dob.equalsIgnoreCase("-")) {
                    mBirthDate.setText(dob);
                }
            }
        }

        //If logged in via msisdn then make mobile number field non clickable and non focusable
        String loginProviderType = PreferenceHandler.getLoginProviderType(getActivity());
        if (!TextUtils.isEmpty(loginProviderType)) {
            if (loginProviderType.equalsIgnoreCase("msisdn")) {
                mMobileNumber.setFocusable(false);
                mMobileNumber.setClickable(false);
            }
        }
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackScreen();

        String region = PreferenceHandler.getRegion(getActivity());

        //Headings
        mHeader.setText(getResources().getString(R.string.update_personal_details));


        if (region.equalsIgnoreCase("IN") || region.equalsIgnoreCase("BD")) {
        }

        // For Social Logins
        if (!PreferenceHandler.isSocialLogin(getActivity())) {
            mEmailId.setClickable(false);
            mEmailId.setFocusable(false);
        } else {
            mEmailId.setClickable(true);
            mEmailId.setFocusable(true);
        }

        mEmailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clears the error set by submitUpdate as soon as the user changes the email text.
                mEmailTextInput.setError("");
            }
        });


    }
}
