/*
 * Shows the account's viewer profiles in a list and makes a tapped profile current. onCreateView
 * builds the REST service and the adapter, sends row taps to assignProfile, and starts
 * loadProfiles. The list fills when the getAllUsers response arrives on the main thread.
 * assignProfile sends the chosen profile id to the server and, only after success, stores the
 * profile in PreferenceHandler and runs a completion step that closes this screen. The static
 * methods take the activity, service and adapter as arguments, so they use no fragment state.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Activity;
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
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.OnBoardingActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.adapters.ManageProfileAdapter;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.Profile;
import com.lansarex.shemarooworld.model.UpdateProfileRequest;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import java.util.List;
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
    /**
     * Both adapter and apiService are set in onCreateView, and refreshProfiles and assignProfile
     * read them, so those methods need onCreateView to have run first.
     */
    public ManageProfileAdapter adapter;
    public ApiService apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_who_is_watching, container, false);
        ButterKnife.bind(this, view);
        apiService = new RestClient(getActivity()).getApiService();
        // The profile list is passed as null here; the rows arrive later, when loadProfiles calls
        // setProfiles.
        adapter = new ManageProfileAdapter(getActivity(), null, false, true);
        // A tap on a row calls the one-argument instance assignProfile with that row's Profile.
        adapter.profileClickListener = this::assignProfile;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        mBackBtn.setOnClickListener(v -> getActivity().onBackPressed());
        // Runs after the adapter is attached, so the asynchronous result has a bound adapter to
        // update.
        refreshProfiles();
        return view;
    }

    public void refreshProfiles() {
        loadProfiles(getActivity(), apiService, adapter);
    }

    /**
     * The account's profiles into the adapter, and while the account is under its profile limit a
     * "New Profile" row, whose edit adds a profile (a tap on it chooses nothing).
     */
    public static void loadProfiles(Activity activity, ApiService apiService, ManageProfileAdapter adapter) {
        // The call runs on the io scheduler and its result is observed on the main thread, because
        // setProfiles updates the RecyclerView's adapter.
        apiService.getAllUsers(PreferenceHandler.getSessionId(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileData -> {
                    List<Profile> profiles = profileData.getData().getProfiles();
                    // With a limit of 4, 3 profiles give 4 rows with the placeholder last, and 4
                    // profiles give 4 rows with no placeholder. The placeholder has a first name
                    // and no profile id, and it is appended to the response's own list.
                    if (profiles.size() < PreferenceHandler.getUserProfileLimit(MyApplication.getInstance())) {
                        Profile newProfile = new Profile();
                        newProfile.setFirstname("New Profile");
                        profiles.add(newProfile);
                    }
                    // On failure the stack trace is printed and the adapter keeps whatever rows it
                    // already had.
                    adapter.setProfiles(profiles);
                }, Throwable::printStackTrace);
    }

    /**
     * The chosen profile becomes current once the server has it assigned; its kid flag decides
     * the kids' catalogue.
     */
    public void assignProfile(Profile profile) {
        assignProfile(getActivity(), apiService, profile, () -> {
            // The host is checked when the server answers, not when the row is tapped.
            if (getActivity() instanceof OnBoardingActivity) {
                // chosen right after sign-in: the sign-in host closes into the main screen
                getActivity().setResult(101);
                getActivity().finish();
            } else {
                // In any other host, leaving this screen works like a back press.
                getActivity().onBackPressed();
            }
        });
    }

    /** Assigns the profile at the server and stores it as the current one, then runs done. */
    public static void assignProfile(Activity activity, ApiService apiService, Profile profile, Runnable done) {
        // The request carries a fresh Profile holding only the chosen profile id, not the other
        // fields of the tapped row.
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        Profile assigned = new Profile();
        assigned.setProfileId(profile.getProfileId());
        request.setUserProfile(assigned);
        // Shown before the call and dismissed on both the success path and the error path.
        Helper.showProgressDialog(activity);
        apiService.assignProfile(PreferenceHandler.getSessionId(activity), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Helper.dismissProgressDialog();
                    // These preferences are written before done runs, so the screen that done
                    // reveals already reads the new current profile.
                    PreferenceHandler.setCurrentProfileName(activity, profile.getFirstname());
                    PreferenceHandler.setCurrentProfileID(activity, profile.getProfileId());
                    PreferenceHandler.isProfileChanged(activity, true);
                    PreferenceHandler.setIsKidProfile(activity, profile.isChild());
                    done.run();
                }, throwable -> {
                    Helper.dismissProgressDialog();
                    Helper.showToast(activity, Constants.getErrorMessage(throwable).getError().getMessage(), R.drawable.ic_cross);
                });
    }
}
