/*
 * Shows a form that adds a new viewer profile, or edits or deletes an existing one, depending on
 * the arguments passed in. onCreateView reads profile_id, profile_name, kid_profile and
 * is_default_profile, fills the form, and wires the back button, the kid switch, a text watcher
 * that keeps the initials badge current, and the add, save and delete actions. The kid switch
 * writes the shared isChild flag, which the add and save requests later read. Each server call
 * runs on an IO thread, shows a progress dialog until it finishes, and on success leaves the
 * screen with a back press.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.Profile;
import com.lansarex.shemarooworld.model.UpdateProfileRequest;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import app.dao.LayoutScheme2;
import com.userexperior.UserExperior;

import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.squareup.picasso.Picasso;

public class EditProfilesFragment extends Fragment {

    public ApiService apiService;
    public static final String TAG = EditProfilesFragment.class.getName();

    @BindView(R.id.mSave)
    public GradientTextView mSave;

    @BindView(R.id.mAdd)
    public GradientTextView mAdd;

    @BindView(R.id.mProfileName)
    public MyEditText mProfileName;

    @BindView(R.id.mImageText)
    public MyTextView mImageText;

    @BindView(R.id.mDeleteThisProfile)
    public MyTextView mDeleteThisProfile;


    @BindView(R.id.mBack)
    public AppCompatImageView mBack;

    @BindView(R.id.mClose)
    public AppCompatImageView mClose;

    @BindView(R.id.kids_text)
    public MyTextView kidsText;

    @BindView(R.id.mKidsLayer)
    public RelativeLayout mKidsLayer;

    @BindView(R.id.mSwitchIsKid)
    public Switch mSwitchIsKid;

    @BindView(R.id.mHeader)
    public MyTextView mHeader;

    @BindView(R.id.userNameBelow)
    public MyTextView userNameBelow;

    @BindView(R.id.mGradientBackground)
    public TextView mGradientBackground;

    @BindView(R.id.mTopbarImage)
    public ImageView mTopbarImage;

    @BindView(R.id.mobileNumberTextInput)
    public TextInputLayout mobileNumberTextInput;

    public View rootView;
    /**
     * Tracks the kid switch. onCreateView and onKidToggle set it, and submitNewProfile and
     * updateProfile copy it into the request.
     */
    public boolean isChild;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.edit_user_profile, container, false);
        ButterKnife.bind(this, rootView);
        mClose.setVisibility(View.GONE);
        // The screen-tracking call is wrapped so that any exception from it is only printed and
        // never stops the view from being built.
        try {
            UserExperior.startScreen("EditProfile - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        applySchemeColor(Constants.getSchemeColor("All"));
        apiService = new RestClient(getActivity()).getApiService();

        // profile_id selects the mode. A non-empty id means edit mode; missing arguments or an
        // empty id mean add mode.
        String name = getArguments() == null ? null : getArguments().getString("profile_id");
        String profileName = getArguments() == null ? null : getArguments().getString("profile_name");
        String userName;
        if (profileName != null && !TextUtils.isEmpty(profileName)) {
            profileName = profileName.trim();
            userName = profileName;
        } else {
            userName = "";
        }

        // requireNonNull throws if the fragment is not attached to an activity when the view is
        // created.
        String profile = PreferenceHandlerForText.getProfileNameText(Objects.requireNonNull(getActivity()));
        String kids = PreferenceHandlerForText.getKidProfileText(getActivity());

        mobileNumberTextInput.setHint(profile);
        kidsText.setText(kids);

        String kidsProfile = getArguments() == null ? null : getArguments().getString("kid_profile");
        Boolean defaultProfile = getArguments() == null ? null : getArguments().getBoolean("is_default_profile", false);
        // Delete is offered only when an existing profile id is being edited.
        if(TextUtils.isEmpty(name)){
            mDeleteThisProfile.setVisibility(View.GONE);
        }else{
            mDeleteThisProfile.setVisibility(View.VISIBLE);
        }

        // The default profile can be neither deleted nor switched to a kid profile, so both
        // controls are hidden even in edit mode.
        if(defaultProfile!=null && defaultProfile){
            mDeleteThisProfile.setVisibility(View.GONE);
            mKidsLayer.setVisibility(View.GONE);
        }

        // Prefilling happens only in edit mode with a non-empty name; add mode starts with a blank
        // form.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(userName)) {
            String firstLetterOfFullName = userName.substring(0, 1);
            mImageText.setText(userName.substring(0, 1));

            char lastLetterOfFullName;
            // For a name with a space, the badge shows the first letter plus the letter after the
            // first space, so "Ann Lee" gives "A" + "L" = "AL". Because userName was trimmed, the
            // space is never the last character.
            if (userName.contains(" ")) {
                int indexOfSpace = userName.indexOf(" ");
                if (userName.length() > indexOfSpace) {
                    lastLetterOfFullName = userName.charAt(indexOfSpace + 1);
                    mImageText.setText(firstLetterOfFullName + lastLetterOfFullName);
                }
            }

            // kid_profile is compared as text, ignoring case, so both "true" and "TRUE" select the
            // kid badge.
            if (kidsProfile != null && kidsProfile.equalsIgnoreCase("true")) {
                isChild = true;
                mImageText.setBackground(getActivity().getDrawable(R.drawable.circle_placeholder_for_kids_profile));
            } else {
                mImageText.setBackground(getActivity().getDrawable(R.drawable.circle_placeholder_for_adult_profile));
                isChild = false;
            }

            // The switch is set before its listener is attached further down, so this prefill does
            // not run onKidToggle.
            mSwitchIsKid.setChecked(isChild);

            Typeface fontRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Muli-Regular.ttf");
            mProfileName.setTypeface(fontRegular);
            mProfileName.setText(userName);
            userNameBelow.setText(userName);
        }

        mBack.setOnClickListener(v -> goBack(v));

        mSwitchIsKid.setOnCheckedChangeListener((v, isChecked) -> onKidToggle(v, isChecked));

        mProfileName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The badge background follows the switch on every keystroke, and setInitials then
                // rebuilds the letters from the current text.
                if (mSwitchIsKid.isChecked()) {
                    mImageText.setBackground(getActivity().getDrawable(R.drawable.circle_placeholder_for_kids_profile));
                } else {
                    mImageText.setBackground(getActivity().getDrawable(R.drawable.circle_placeholder_for_adult_profile));
                }
                setInitials(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading space clears the whole field and moves the cursor to the end. The
                // setText call fires this watcher again with empty text, which ends the loop.
                if (s.toString().startsWith(" ")) {
                    mProfileName.setText("");
                    userNameBelow.setText("");
                    Selection.setSelection(mProfileName.getText(),
                            mProfileName.getText().length());
                }
                // A double trailing space collapses to one, so "Ann  " becomes "Ann ". When the
                // watcher fires again it sees a single trailing space and stops.
                if (s.toString().endsWith("  ")) {
                    String trimmed = s.toString().trim() + " ";
                    mProfileName.setText(trimmed);
                    userNameBelow.setText(trimmed);
                    Selection.setSelection(mProfileName.getText(),
                            mProfileName.getText().length());
                }

            }

        });

        // Edit mode shows Save, with header and button texts read from stored preferences. Add
        // mode shows Add under a fixed header.
        if (!TextUtils.isEmpty(name)) {
            mSave.setVisibility(View.VISIBLE);
            mAdd.setVisibility(View.GONE);

            String headerText = PreferenceHandlerForText.getEditProfileText(getActivity());
            String json = PreferenceHandlerForText.getSaveText(getActivity());

            mHeader.setText(headerText);
            mSave.setText(json);
        } else {
            mSave.setVisibility(View.GONE);
            mAdd.setVisibility(View.VISIBLE);
            mHeader.setText("Add Profile");
        }

        mAdd.setOnClickListener(v -> submitNewProfile(v));

        // The lambdas capture the profile id read at creation time, so Save and Delete always act
        // on that id.
        mSave.setOnClickListener(v -> updateProfile(name, v));

        mDeleteThisProfile.setOnClickListener(v -> confirmDelete(name, v));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the soft keyboard when the fragment is destroyed.
        Helper.dismissKeyboard(getActivity());
    }

    public void goBack(View v) {
        getActivity().onBackPressed();
    }

    /**
     * Keeps isChild and the badge background in step with the switch, and closes the keyboard
     * first.
     */
    public void onKidToggle(CompoundButton v, boolean isChecked) {
        Helper.dismissKeyboard(getActivity());
        if (isChecked) {
            isChild = true;
            mImageText.setBackground(getActivity().getDrawable(R.drawable.circle_placeholder_for_kids_profile));
        } else {
            isChild = false;
            mImageText.setBackground(getActivity().getDrawable(R.drawable.circle_placeholder_for_adult_profile));
        }
    }

    /**
     * Blank or all-space input shows an error on the text field and sends nothing. Otherwise the
     * whole text, untrimmed, goes as the first name, with no split into first and last name as
     * updateProfile does.
     */
    public void submitNewProfile(View view) {
        if (TextUtils.isEmpty(mProfileName.getText().toString().trim())) {
            mobileNumberTextInput.setError(getString(R.string.is_field_empty));
        } else {
            if (Helper.isKeyboardVisible(getActivity())) {
                Helper.dismissKeyboard(getActivity());
            }
            UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
            updateProfileRequest.setAuthToken("YOUR_AUTH_TOKEN");
            Profile profile = new Profile();
            profile.setFirstname(mProfileName.getText().toString());
            profile.setChild(isChild);
            updateProfileRequest.setUserProfile(profile);
            Helper.showProgressDialog(getActivity());
            Helper.startTimerForApiCall("Create profiles Api");
            // The request runs on an IO thread and its results are delivered on the main thread,
            // so the callbacks can touch views and the dialog. On failure only the dialog is
            // closed and the form stays open.
            apiService.createProfile(PreferenceHandler.getSessionId(getActivity()), updateProfileRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Helper.endTimerForApiCall("Create profiles Api");
                        Helper.dismissProgressDialog();
                        getActivity().onBackPressed();
                    }, throwable -> Helper.dismissProgressDialog());
        }
    }

    /**
     * Uses the same blank check as submitNewProfile, but takes its error text from stored
     * preferences and splits the name through setNameParts.
     */
    public void updateProfile(String profileId, View view) {
        if (TextUtils.isEmpty(mProfileName.getText().toString().trim())) {
            String error = PreferenceHandlerForText.getMandatoryFieldText(getActivity());
            mobileNumberTextInput.setError(error);
        } else {
            UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
            updateProfileRequest.setAuthToken("YOUR_AUTH_TOKEN");
            Profile profile = new Profile();
            setNameParts(profile);
            profile.setChild(isChild);
            updateProfileRequest.setUserProfile(profile);
            Helper.showProgressDialog(getActivity());
            Helper.startTimerForApiCall("Update User profiles Api");
            // The success path returns to the previous screen; a failure only closes the progress
            // dialog.
            apiService.updateUserProfile(PreferenceHandler.getSessionId(getActivity()), profileId, updateProfileRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Helper.endTimerForApiCall("Update User profiles Api");
                        Helper.dismissProgressDialog();
                        getActivity().onBackPressed();
                    }, throwable -> Helper.dismissProgressDialog());
        }
    }

    /**
     * An empty id means add mode and does nothing. The profile currently in use is matched
     * ignoring case and refused with a toast; any other id goes to the confirmation dialog.
     */
    public void confirmDelete(String profileId, View view) {
        if (TextUtils.isEmpty(profileId)) {
            return;
        }
        // The profile currently in use cannot be removed
        if (PreferenceHandler.getCurrentProfileID(getActivity()).equalsIgnoreCase(profileId)) {
            Helper.showToast(getActivity(), "Selected profiles cannot be deleted. Change profile and try again",
                    R.drawable.ic_error_icon);
            return;
        }
        showDeleteDialog(profileId);
    }

    /**
     * Splits on single spaces. "Ann" sets only the first name, "Ann Lee" sets first "Ann" and last
     * "Lee", and "Ann Marie Lee" sets first "Ann" and last "Marie".
     */
    public void setNameParts(Profile profile) {
        String[] fullName = mProfileName.getText().toString().split(" ");
        if (fullName.length == 1) {
            profile.setFirstname(mProfileName.getText().toString());
        } else if (fullName.length == 2) {
            profile.setFirstname(fullName[0]);
            profile.setLastname(fullName[1]);
        } else if (fullName.length > 2) {
            profile.setFirstname(fullName[0]);
            profile.setLastname(fullName[1]);
        }
    }

    /**
     * Builds the badge letters from the text. "Ann Lee" gives "AL", "Ann" gives "A", and empty
     * text clears the badge. For "Ann  Lee" the split yields "Ann", "" and "Lee"; taking a letter
     * from the empty part throws, so the catch falls back to "A".
     */
    public final void setInitials(String s) {
        if (!TextUtils.isEmpty(s)) {
            String trim = s.trim();
            String[] split = trim.split(" ");
            if (split.length > 1) {
                String[] name = trim.split(" ");
                if (name != null && name.length >= 1) {
                    try {
                        mImageText.setText(name[0].substring(0, 1) + name[1].substring(0, 1));
                    } catch (Exception e) {
                        mImageText.setText(name[0].substring(0, 1));
                    }
                }
            } else {
                mImageText.setText(s.substring(0, 1));
            }
        } else {
            mImageText.setText("");
        }

    }

    public final void applySchemeColor(LayoutScheme2 scheme) {
        // Load a plain white image into the top bar
        Picasso.get().load(R.color.white).into(mTopbarImage);
    }

    /**
     * The dialog can close only through its two buttons, because both back-key cancel and
     * outside-touch cancel are turned off.
     */
    public final void showDeleteDialog( final String profileId){
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.watch_later_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        GradientTextView cancel = dialog.findViewById(R.id.cancel);
        GradientTextView confirm = dialog.findViewById(R.id.confirm);
        MyTextView body = dialog.findViewById(R.id.warning);
        MyTextView title = dialog.findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.del_profile_title);
        body.setText(R.string.del_profile_msg);
        cancel.setText(R.string.no);
        confirm.setText(R.string.yes);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request starts, so the progress dialog shown by
                // deleteProfile is not covered by it.
                dialog.cancel();
                deleteProfile(profileId);
            }
        });
    }

    /**
     * Sends the delete request with the session id and the given profile id, and shows a progress
     * dialog while it runs.
     */
    public final void deleteProfile(String profileId){

        Helper.showProgressDialog(getActivity());
        Helper.startTimerForApiCall("Delete profiles Api");
        apiService.deleteProfile(PreferenceHandler.getSessionId(getActivity()), profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Helper.endTimerForApiCall("Delete profiles Api");
                        Helper.dismissProgressDialog();
                        // After a successful delete, the back press waits 100 ms on the main
                        // thread's handler. The keyboard is closed first if it is showing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Helper.isKeyboardVisible(getActivity())) {
                                    Helper.dismissKeyboard(getActivity());
                                }
                                getActivity().onBackPressed();
                            }
                        }, 100L);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the progress dialog is closed, and the form stays on
                        // screen.
                        Helper.dismissProgressDialog();
                    }
                });
    }

}
