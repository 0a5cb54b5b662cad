/*
 * Shows a consent dialog that cannot be cancelled; its title, checkbox label, button text and
 * warning body all come from stored preferences. When the view is created, it builds the API
 * service, starts a background config request and sets up the confirm button. Pressing confirm
 * with the box ticked posts a consent record for the current user; with the box unticked it shows
 * a toast instead. A successful reply marks consent as finished in preferences, closes the dialog
 * and passes the server message to the ConsentListener. If the view is torn down first, the
 * pending consent request is cancelled and its progress dialog hidden.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.AppConfigDetails;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class GDPRFragment extends DialogFragment {

    @BindView(R.id.warning)
    MyTextView warning;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.confirm)
    GradientTextView confirm;
    @BindView(R.id.title)
    MyTextView title;

    /**
     * The host sets this through setListener; if it is still null when a reply succeeds, the
     * dialog stays open.
     */
    private ConsentListener listener;

    /**
     * Created in onViewCreated; fetchAppConfig and submitConsent need it to be set there first.
     */
    private ApiService apiService;

    /**
     * Holds the consent request that is in flight so onDestroyView can cancel it; null before any
     * request and after teardown.
     */
    private Subscription consentSubscription;

    public GDPRFragment() {
    }

    public void setListener(ConsentListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.gdpr_frg, container, false);

        ButterKnife.bind(this, rootView);

        // Back presses and outside taps cannot close the dialog, so the user leaves only through a
        // successful confirm.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Only an unfinished request still has its progress dialog showing, so the dialog is
        // hidden only in that case.
        if (consentSubscription != null && !consentSubscription.isUnsubscribed()) {
            consentSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
        consentSubscription = null;
        super.onDestroyView();
    }

    private void fetchAppConfig() {
        // No observeOn is applied, so the result and the error arrive on the io scheduler thread;
        // errors are only printed.
        apiService.getConfigParms("128.0", "apps")
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<AppConfigDetails>() {
                    @Override
                    public void call(AppConfigDetails appDetailsDto) {
                        applyConfig(appDetailsDto);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void applyConfig(AppConfigDetails appDetailsDto) {
    }

    /**
     * The progress dialog shown here is hidden by the success callback, the error callback or
     * onDestroyView, whichever runs.
     */
    private void submitConsent() {

        Helper.showProgressDialog(getActivity());

        // user_id is the mobile number for msisdn logins, else the e-mail id
        String emailId = getArguments().getString("email_id");
        String loginType = PreferenceHandler.getLoginProviderType(getActivity());
        String id = emailId;

        // Example: a stored provider of "MSISDN" matches without regard to case, so the mobile
        // number replaces the e-mail argument; an empty or different provider keeps the e-mail id.
        if (!TextUtils.isEmpty(loginType)) {
            if (loginType.equalsIgnoreCase("msisdn")) {
                id = PreferenceHandler.getMobileNumber(getActivity());
            }
        }

        JsonObject body = new JsonObject();
        body.addProperty("auth_token", "YOUR_AUTH_TOKEN");
        body.addProperty("user_id", id);
        body.addProperty("gdpr_consent", true);

        Helper.startTimerForApiCall("GDPR:add_consent_data Api");

        // The request runs on io, and results come back on the main thread, where the dialog and
        // views may be touched.
        consentSubscription = apiService.addGdprConsentData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {

                        Helper.endTimerForApiCall("GDPR:add_consent_data Api");

                        Helper.dismissProgressDialog();

                        if (jsonObject != null) {
                            // Reads the string at data.message from the reply; this block runs
                            // only when the reply itself is non-null.
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            String message = data.get("message").getAsString();

                            PreferenceHandler.setGDPRFinished(true, getActivity());

                            if (listener != null) {
                                // The dialog is dismissed before the listener runs, so the
                                // listener sees it already closed.
                                dismiss();
                                listener.onConsentAccepted(message);
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // On failure the dialog stays open with the box still ticked, so the user
                        // can press confirm again.
                        Helper.dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All four texts are read from preferences each time the view is created.
        String condition = PreferenceHandler.getGdprString(getActivity());
        String gdprTitle = PreferenceHandlerForText.getGDPRPopupTitle(getActivity());
        String gdprCheckboxMessage = PreferenceHandlerForText.getGDPRPopupCheckBoxButton(getActivity());
        String gdprButtonText = PreferenceHandlerForText.getContinueText(getActivity());
        title.setText(gdprTitle);
        checkbox.setText(gdprCheckboxMessage);
        confirm.setText(gdprButtonText);
        warning.setText(condition);

        RestClient client = new RestClient(getActivity());
        apiService = client.getApiService();

        fetchAppConfig();

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With the box unticked, no request is made and the stored accept-terms text is
                // shown as a toast.
                if (checkbox.isChecked()) {
                    submitConsent();
                } else {
                    String toast = PreferenceHandlerForText.getAcceptTermsAndConditionText(getActivity());
                    Helper.showToast(getActivity(), toast, R.drawable.ic_cross);
                }
            }
        });
    }

    /**
     * The host implements this to learn that consent was recorded; message is the server's
     * data.message text.
     */
    public interface ConsentListener {
        void onConsentAccepted(String message);
    }
}
