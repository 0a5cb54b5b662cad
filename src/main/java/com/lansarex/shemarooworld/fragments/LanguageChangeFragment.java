/*
 * Lets the user pick an app language, then reloads the app with that language's texts. On view
 * creation it fetches the app config and hands its language list to the recycler adapter. Choosing
 * a language shows a progress dialog and starts two string requests at once. Logged-in users also
 * get the choice reported to the server. The popup texts are stored as soon as they come. The app
 * texts trigger the switch: saving the language code, clearing stored texts, storing the popup
 * texts again if present, storing the app texts and restarting MainActivity in a new task.
 */
package com.lansarex.shemarooworld.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.SaveStringToLocal;
import com.lansarex.shemarooworld.adapters.LanguageChangeAdapter;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.AppConfigDetails;
import com.lansarex.shemarooworld.model.AppStrings;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.Languages;
import com.lansarex.shemarooworld.model.ParamsHash2;
import com.lansarex.shemarooworld.model.PopUpData;
import com.lansarex.shemarooworld.model.PopUpStrings;
import com.lansarex.shemarooworld.model.StringData;
import com.lansarex.shemarooworld.model.UpdateLanguageBody;
import com.lansarex.shemarooworld.model.UpdateLanguageData;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LanguageChangeFragment extends Fragment {
    public static final String TAG = LanguageChangeFragment.class.getSimpleName();
    @BindView(R.id.category_back_img)
    public ImageView categoryBackImg;
    @BindView(R.id.category_grad_back)
    public TextView categoryGradBack;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.header)
    public MyTextView header;
    @BindView(R.id.close)
    public AppCompatImageView close;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.languageRecyclerView)
    public RecyclerView recyclerView;
    /**
     * Created in onCreateView; its selection listener is attached in onViewCreated.
     */
    public LanguageChangeAdapter adapter;
    public ApiService apiService;
    // The popup texts of the language being fetched, once they have come
    public PopUpStrings fetchedPopUpStrings;
    // The requests whose answers reach this screen, dropped with its view
    public final CompositeSubscription subscriptions = new CompositeSubscription();


    public LanguageChangeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.langauge_change_frag, container, false);
        ButterKnife.bind(this, view);
        apiService = new RestClient(getActivity()).getApiService();
        adapter = new LanguageChangeAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close icon is hidden, leaving the back arrow as the header's way out.
        close.setVisibility(View.GONE);

        // Throws if the fragment is not attached to an activity.
        String commingSoonTitle = PreferenceHandlerForText.getLanguageText(Objects.requireNonNull(getActivity()));
        header.setText(commingSoonTitle);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null)
                    getActivity().onBackPressed();
            }
        });

        fetchLanguages();


        adapter.setLanguageSelectedListener(new LanguageChangeAdapter.LanguageSelectedListener() {
            @Override
            public void onLanguageSelected(Languages languages) {
                // This progress dialog is dismissed either by saveAppStringsAndRestart or by a
                // failure of either string request. The language code and the stored texts
                // change only once the app strings have come.
                Helper.showProgressDialog(getActivity());
                fetchStrings(languages.getLanguageCode());
                // This request is not added to subscriptions, so destroying the view does not
                // cancel it.
                updateUserLanguage(languages.getLanguageCode());
            }
        });

    }


    public void fetchStrings(String languageCode) {
        // Clearing it here keeps popup texts from an earlier selection from being stored again for
        // the new language.
        fetchedPopUpStrings = null;

        // Both requests run at the same time on the io scheduler, so either answer may arrive
        // first.
        subscriptions.add(apiService.getPopUpStrings(languageCode, "popup")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PopUpData>() {
                    @Override
                    public void call(PopUpData popUpStrings) {
                        if (popUpStrings != null) {
                            PopUpStrings popUpStrings1 = popUpStrings.getData();
                            // Stored at once and kept in the field, because the clear in the
                            // app-strings callback would otherwise wipe them when they arrive
                            // first.
                            savePopUpStrings(popUpStrings1);
                            fetchedPopUpStrings = popUpStrings1;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the dialog closes and the screen stays open.
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                }));

        subscriptions.add(apiService.getAppStrings(languageCode, "app_string")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<StringData>() {
                    @Override
                    public void call(StringData stringData) {
                        if (stringData != null) {
                            AppStrings data = stringData.getData();
                            // The language code changes only here, so popup texts arriving alone
                            // do not switch the language.
                            PreferenceHandler.setAppLanguage(getActivity(), languageCode);
                            // Wipes every stored text, including any popup texts saved a moment
                            // earlier, which is why they are stored again just below.
                            SaveStringToLocal.clearAllOfThem(getActivity());
                            // popup texts that came first are stored again after the clear
                            if (fetchedPopUpStrings != null) {
                                savePopUpStrings(fetchedPopUpStrings);
                            }
                            // Dismisses the dialog opened on selection and restarts the app.
                            saveAppStringsAndRestart(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On this failure the language code and app texts stay unchanged and the
                        // screen remains open.
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                }));
    }

    public final void fetchLanguages() {


        // Dismissed by the error callback, or in the success callback once the language list has
        // been reached.
        Helper.showProgressDialog(getActivity());

        subscriptions.add(apiService.getConfigParms("128.0", "apps")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppConfigDetails>() {
                    @Override
                    public void call(AppConfigDetails appConfigDetails) {
                        if (appConfigDetails != null) {
                            Data data = appConfigDetails.getData();

                            //set languages
                            if (data != null) {
                                ParamsHash2 paramsHash2 = data.getParamsHash2();
                                // Guards each link of the config chain; if data or the config
                                // params are missing, the adapter is not updated.
                                if (paramsHash2 != null && paramsHash2.getConfigParams() != null) {
                                    List<Languages> languages = paramsHash2.getConfigParams().getLanguages();
                                    Helper.dismissProgressDialog();
                                    adapter.setLanguages(languages);
                                }
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view is torn down keeps late responses from touching destroyed
        // views or dismissing a dialog for a screen that is gone.
        subscriptions.clear();
        super.onDestroyView();
    }

    public void updateUserLanguage(String languageCode) {

        // Guests have no account to update, so no request is made.
        if (!PreferenceHandler.isLoggedIn(getActivity())) return;

        // A missing analytics user id is sent as an empty string.
        String userId = PreferenceHandler.getAnalyticsUserId(getActivity()) != null ? PreferenceHandler.getAnalyticsUserId(getActivity()) : "";

        UpdateLanguageData updateLanguageData = new UpdateLanguageData();
        updateLanguageData.setUserId(userId);
        updateLanguageData.setLanguageCode(languageCode);


        UpdateLanguageBody updateLanguageBody = new UpdateLanguageBody();
        updateLanguageBody.setData(updateLanguageData);

        // The response is ignored and errors are only printed, so the language switch never waits
        // on this call.
        apiService.updateUserLanguageInfo(updateLanguageBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        //do nothing
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    public final void saveAppStringsAndRestart(AppStrings appString) {
        SaveStringToLocal.saveAllOfThem(appString, getActivity());
        Helper.dismissProgressDialog();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK finishes the existing activities and starts MainActivity in a
        // fresh task, so every screen is rebuilt and reads the newly stored texts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public final void savePopUpStrings(PopUpStrings popUpStrings) {
        SaveStringToLocal.saveAllPopUp(popUpStrings, getActivity());
    }
}
