/*
 * Shows a "no connection" screen with localized texts, a try-again button and, for logged-in
 * users, a button to open downloads. onCreateView inflates the layout and binds the annotated
 * fields and click handlers. onViewCreated then gets a view model and either hides the downloads
 * button or starts watching the download list. The button stays visible only while that list holds
 * a finished item. Both buttons call onBackPressed on the activity only when ConnectivityReceiver
 * reports a connection. The downloads button also always adds a MyDownloadsFragment through
 * Helper.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import app.notification.receiver.ConnectivityReceiver;
import app.dao.DownloadItem;
import app.viewmodel.WatchListViewModel;

import java.util.ArrayList;
import java.util.List;

public class InternetUpdateFragment extends Fragment {
    public static String TAG = InternetUpdateFragment.class.getSimpleName();

    @BindView(R.id.no_internet_image)
    public AppCompatImageView no_internet_image;

    @BindView(R.id.try_again_btn)
    public GradientTextView try_again_btn;

    @BindView(R.id.no_int_container)
    public LinearLayout no_int_container;

    @BindView(R.id.something_went_wrong_txt)
    public MyTextView somethingWentWrongText;

    @BindView(R.id.check_your_connection_txt)
    public MyTextView checkYourInternet;

    @BindView(R.id.go_to_downloads)
    public GradientTextView goToDownloads;


    /**
     * Set in onViewCreated and scoped to this fragment by ViewModelProviders.of(this), so it stays
     * the same object across view recreations of the same fragment.
     */
    public WatchListViewModel viewModel;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View root = layoutInflater.inflate(R.layout.error_no_internet, viewGroup, false);
        // Fills every @BindView field and wires the @OnClick methods; those fields are null until
        // this line runs, so nothing may touch them earlier.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(WatchListViewModel.class);

        // Guests never see the downloads button; for logged-in users its visibility is left to the
        // observer below.
        if (PreferenceHandler.isLoggedIn(getActivity()))
            observeDownloads();
        else
            goToDownloads.setVisibility(View.GONE);


        //set texts
        setLocalizedTexts();

    }

    // Shows the downloads button only while at least one finished download exists
    public final void observeDownloads() {

        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view does not pile up observers writing into old buttons.
        viewModel.getWatchList().observe(getViewLifecycleOwner(), new Observer<List<DownloadItem>>() {
            @Override
            public void onChanged(@Nullable List<DownloadItem> downloadItems) {

                // Counts only finished downloads: with three items of which one is finished the
                // list has size 1 and the button shows; with none finished it is hidden.
                List<DownloadItem> downloads = new ArrayList<>();
                for (DownloadItem item : downloadItems) {
                    if (item.isFinished()) {
                        downloads.add(item);
                    }
                }
                if (downloads.size() > 0) {
                    goToDownloads.setVisibility(View.VISIBLE);
                } else {
                    goToDownloads.setVisibility(View.GONE);
                }

            }
        });
    }

    public void setLocalizedTexts() {
        // The texts are read from stored preferences through the activity, so nothing is set while
        // the fragment is detached.
        if (getActivity() != null) {
            somethingWentWrongText.setText(PreferenceHandlerForText.getSomethingWentWrongPopupTitle(getActivity()));
            checkYourInternet.setText(PreferenceHandlerForText.getPleaseCheckYourInternetText(getActivity()));
            goToDownloads.setText(PreferenceHandlerForText.getGoToMyDownloadsText(getActivity()));
            try_again_btn.setText(PreferenceHandlerForText.getTryAgainText(getActivity()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.go_to_downloads)
    public void onGotoDownloads() {
        // Online, this screen is popped first, so the downloads fragment lands on the screen that
        // was under it; offline, the downloads fragment is added on top of this error screen.
        if (ConnectivityReceiver.isOnline(getActivity())) {
            getActivity().onBackPressed();
        }
        Helper.addFragment(getActivity(), new MyDownloadsFragment(), MyDownloadsFragment.TAG);
    }

    @OnClick(R.id.try_again_btn)
    public void onClick(View v) {
        switch (v.getId()) {
            // When still offline the click does nothing and the error screen stays.
            case R.id.try_again_btn:
                if (ConnectivityReceiver.isOnline(getActivity())) {
                    getActivity().onBackPressed();
                }
                break;
        }
    }
}
