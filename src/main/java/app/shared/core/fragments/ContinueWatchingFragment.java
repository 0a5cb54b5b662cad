/*
 * Builds a horizontal list that shows the history once the request returns. The list stays hidden
 * and makes no request unless userLoggedIn was true when the view was created. The request runs on
 * an io thread and its result is applied on the main thread. The subscription is cancelled when
 * the view is destroyed.
 */
package app.shared.core.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.catalog.adapters.ContinueWatchingAdapter;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.rest.RestClient;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The home page's continue-watching row: the signed-in user's watch history (the titles whose
 * position the player reported, the last watched first); a tap opens the item. The row shows only
 * while a user is signed in (setUserLoggedIn).
 */
public class ContinueWatchingFragment extends Fragment {
    public static final String TAG = ContinueWatchingFragment.class.getName();
    /**
     * Static, so every instance shares it. It is read only in onCreateView, so a later change
     * shows only once the view is rebuilt.
     */
    public static boolean userLoggedIn;
    public ContinueWatchingAdapter adapter;
    private Subscription subscription;

    public static ContinueWatchingFragment newInstance(Context context) {
        return new ContinueWatchingFragment();
    }

    public static void setUserLoggedIn(boolean loggedIn) {
        userLoggedIn = loggedIn;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ContinueWatchingAdapter(getActivity(), "home_page");
        // A tap routes the item through Helper, tagged with this fragment's TAG.
        adapter.setItemListener(item -> Helper.moveToPageBasedOnTheme(getActivity(), item, TAG));
        recyclerView.setAdapter(adapter);
        if (userLoggedIn) {
            // Fetches the "watchhistory" playlist with the session id, app language and
            // family-safe flag. The items replace the adapter's contents on the main thread.
            subscription = new RestClient(getActivity()).getApiService().getPlayLists(PreferenceHandler.getSessionId(getActivity()), "watchhistory", 0,
                            PreferenceHandler.getAppLanguage(getActivity()), "new", Constants.isFamilySafeOptionEnebled)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> adapter.setItems(response.getData().getItems()), Throwable::printStackTrace);
        }
        // Hidden with GONE, so a signed-out user's row takes no space.
        recyclerView.setVisibility(userLoggedIn ? View.VISIBLE : View.GONE);
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops a late response from reaching the adapter of a destroyed view.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }
}
