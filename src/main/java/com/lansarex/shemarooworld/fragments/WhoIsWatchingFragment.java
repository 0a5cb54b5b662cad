package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.lansarex.shemarooworld.OnBoardingActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.adapters.ManageProfileAdapter;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.Profile;
import com.lansarex.shemarooworld.model.UpdateProfileRequest;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the account's viewer profiles; tapping one makes it the current profile. MainActivity and
 * OnBoardingActivity call refreshProfiles() when an edited profile comes back.
 */
public class WhoIsWatchingFragment extends Fragment {
    public static final String TAG = WhoIsWatchingFragment.class.getName();
    public RecyclerView mRecyclerView;
    public MyTextView mHeaderLayout;
    public AppCompatImageView mBackBtn;
    public AppCompatImageView mCloseBtn;
    public GradientTextView mProceed;
    public RelativeLayout mTextAddLayout;
    public ManageProfileAdapter adapter;
    public ApiService apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_who_is_watching, container, false);
        ButterKnife.bind(this, view);
        apiService = new RestClient(getActivity()).getApiService();
        adapter = new ManageProfileAdapter(getActivity(), null, false, true);
        adapter.profileClickListener = this::assignProfile;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        mBackBtn.setOnClickListener(v -> getActivity().onBackPressed());
        refreshProfiles();
        return view;
    }

    public void refreshProfiles() {
        apiService.getAllUsers(PreferenceHandler.getSessionId(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileData -> adapter.setProfiles(profileData.getData().getProfiles()),
                        Throwable::printStackTrace);
    }

    /**
     * The chosen profile becomes current once the server has it assigned; its kid flag decides
     * the kids' catalogue.
     */
    public void assignProfile(Profile profile) {
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        Profile assigned = new Profile();
        assigned.setProfileId(profile.getProfileId());
        request.setUserProfile(assigned);
        Helper.showProgressDialog(getActivity());
        apiService.assignProfile(PreferenceHandler.getSessionId(getActivity()), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Helper.dismissProgressDialog();
                    PreferenceHandler.setCurrentProfileName(getActivity(), profile.getFirstname());
                    PreferenceHandler.setCurrentProfileID(getActivity(), profile.getProfileId());
                    PreferenceHandler.isProfileChanged(getActivity(), true);
                    PreferenceHandler.setIsKidProfile(getActivity(), profile.isChild());
                    if (getActivity() instanceof OnBoardingActivity) {
                        // chosen right after sign-in: the sign-in host closes into the main screen
                        getActivity().setResult(101);
                        getActivity().finish();
                    } else {
                        getActivity().onBackPressed();
                    }
                }, throwable -> Helper.dismissProgressDialog());
    }
}
