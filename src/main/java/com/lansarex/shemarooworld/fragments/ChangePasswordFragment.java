/*
 * Changes the signed-in user's password from a form with three text fields. The screen's labels
 * and hints come from PreferenceHandlerForText. onViewClicked checks the fields locally and stops
 * at the first problem. Only when every check passes does it build a SignInRequest and send it
 * through SignInViewModel.signIn. The result is observed on the view's lifecycle: a success shows
 * a toast and goes back, and a failure puts the server's message on the old-password field.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.viewmodel.SignInViewModel;
import butterknife.ButterKnife;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.rest.Resource;

/**
 * Changes the signed-in user's password (from AccountDetailsFragment): every field must be filled
 * and the new password typed twice alike before the request is sent. The current password goes as
 * the request's token with the session; the server's refusal shows under it.
 */
public class ChangePasswordFragment extends Fragment {
    public static final String TAG = ChangePasswordFragment.class.getName();
    public ImageView mCategoryBackImg;
    public TextView mCategoryGradBack;
    public ImageView mBack;
    public MyTextView mHeader;
    public AppCompatImageView mClose;
    public Toolbar mToolbar;
    public AppBarLayout mAppBarLayout;
    public MyEditText mOldPassword;
    public TextInputLayout mOldPasswordInput;
    public MyEditText mNewPassword;
    public TextInputLayout mNewPasswordInput;
    public MyEditText mConfirmNewPassword;
    public TextInputLayout mConfirmPasswordInput;
    public GradientTextView mConfirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // This fills the public view fields, so it must run before any of them is touched below.
        ButterKnife.bind(this, view);
        mHeader.setText(PreferenceHandlerForText.getChangePasswordText(getActivity()));
        mOldPasswordInput.setHint(PreferenceHandlerForText.getOldPasswordText(getActivity()));
        mNewPasswordInput.setHint(PreferenceHandlerForText.getNewPasswordText(getActivity()));
        mConfirmPasswordInput.setHint(PreferenceHandlerForText.getConfirmNewPasswordText(getActivity()));
        mBack.setOnClickListener(v -> getActivity().onBackPressed());
        return view;
    }

    /**
     * Any earlier errors are cleared first, so only the current check's message stays on screen.
     * The checks run in a fixed order (old password, new password, then match), and only the first
     * failure is shown. For example, with old "a", new "" and confirm "", only the new-password
     * field gets the empty text.
     */
    public void onViewClicked() {
        String oldPassword = mOldPassword.getText().toString();
        String newPassword = mNewPassword.getText().toString();
        String confirmPassword = mConfirmNewPassword.getText().toString();
        mOldPasswordInput.setError(null);
        mNewPasswordInput.setError(null);
        mConfirmPasswordInput.setError(null);
        String empty = PreferenceHandlerForText.getPasswordEmptyText(getActivity());
        if (TextUtils.isEmpty(oldPassword)) {
            mOldPasswordInput.setError(empty);
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            mNewPasswordInput.setError(empty);
            return;
        }
        // The confirm field has no separate emptiness check; equality covers it. With new "abc"
        // and confirm "", the mismatch text shows under the confirm field.
        if (!newPassword.equals(confirmPassword)) {
            mConfirmPasswordInput.setError(PreferenceHandlerForText.getPasswordsNotMatchText(getActivity()));
            return;
        }
        SignInRequest request = new SignInRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        User user = new User();
        user.setSessionId(PreferenceHandler.getSessionId(getActivity()));
        // The current password travels in the user's token field, and the new one in the password
        // field.
        user.setToken(oldPassword);
        user.setPassword(newPassword);
        request.setUser(user);
        // The provider is scoped to this fragment, so repeated clicks reuse one SignInViewModel
        // instance.
        SignInViewModel viewModel = new ViewModelProvider(this).get(SignInViewModel.class);
        // Observing with the view's lifecycle owner stops callbacks once the view is destroyed, so
        // the fields and the activity used below are not reached after that.
        viewModel.signIn(request).observe(getViewLifecycleOwner(), resource -> {
            // LOADING shows the progress dialog and returns. Every other status first dismisses
            // the dialog.
            if (resource.status == Resource.Status.LOADING) {
                Helper.showProgressDialog(getActivity());
                return;
            }
            Helper.dismissProgressDialog();
            if (resource.status == Resource.Status.SUCCESS) {
                Helper.showToast(getActivity(), PreferenceHandlerForText.getPasswordChangedText(getActivity()), R.drawable.ic_check);
                getActivity().onBackPressed();
            } else {
                mOldPasswordInput.setError(Constants.getErrorMessage(resource.error).getError().getMessage());
            }
        });
    }
}
