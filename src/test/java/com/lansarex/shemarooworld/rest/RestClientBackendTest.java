/*
 * The backend is fetched first in setUp, which also points RestClient's base URL property at it,
 * and only then is the api built. Synchronous calls go through toBlocking, repository calls return
 * LiveData that await pumps on the main looper, and failing calls go through errorOf, which checks
 * the HTTP status before parsing the app's DataError.
 */
package com.lansarex.shemarooworld.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.model.AddPlayListItems;
import com.lansarex.shemarooworld.model.AppConfigDetails;
import com.lansarex.shemarooworld.model.ConfigParams;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.DataError;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.model.Listitem;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.repository.ContentRepository;

import backend.Backend;
import retrofit2.HttpException;
import rx.Observable;

/**
 * The app's ApiService, built by RestClient, and the repositories on it, against the stand-in
 * backend on a free local port.
 */
@RunWith(RobolectricTestRunner.class)
public class RestClientBackendTest {

    /**
     * Kept to compare its base URL and its error code constants with what the app reads.
     */
    private Backend backend;
    private ApiService api;

    @Before
    public void setUp() {
        // Must come before RestClient is built, since get sets the base URL property the client
        // reads.
        backend = StandInBackend.get();
        api = new RestClient(RuntimeEnvironment.getApplication()).getApiService();
    }

    /** Runs the main looper until the request's LiveData leaves LOADING. */
    private static Resource await(LiveData<Resource> live) throws InterruptedException {
        // Up to 1000 passes, about ten seconds: idle delivers values posted to the main thread,
        // and the sleep gives the network call time to finish.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource resource = live.getValue();
            // A null value means nothing has been posted yet, so it counts as still loading.
            if (resource != null && resource.status != Resource.Status.LOADING) {
                return resource;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer");
    }

    private String signIn(String email, String password) {
        User user = new User();
        user.setEmailId(email);
        user.setPassword(password);
        SignInRequest request = new SignInRequest();
        request.setUser(user);
        // The session comes from the login response's data; a refused login throws from toBlocking
        // instead.
        return api.login(request).toBlocking().first().getData().getSession();
    }

    /** The failure of a call that must fail, as the app reads it. */
    private static DataError errorOf(Observable<?> call, int httpStatus) {
        try {
            // toBlocking rethrows the call's HttpException, which the catch below inspects.
            call.toBlocking().first();
        } catch (HttpException e) {
            // The status is checked before parsing, so an answer with the wrong HTTP status fails
            // here.
            assertEquals(httpStatus, e.code());
            return Constants.getErrorMessage(e);
        }
        // Reached only when the call returned a value.
        throw new AssertionError("the call succeeded");
    }

    @Test
    public void configAsksForAnUpgradeBelowTheMinimumVersionAndStringsComeInTheLanguageAsked() {
        // Version 125.0 gets a recommended but not forced upgrade, while 110.0 gets a forced one.
        AppConfigDetails current = api.getConfigParms("125.0", "apps").toBlocking().first();
        assertFalse(current.getData().getAppVersion().isForce_upgrade());
        assertTrue(current.getData().getAppVersion().isRecomended_upgrade());
        assertTrue(api.getConfigParms("110.0", "apps").toBlocking().first().getData().getAppVersion().isForce_upgrade());
        ConfigParams params = current.getData().getParamsHash2().getConfigParams();
        // The branch URL equals the backend's own base URL, so it follows whatever port the
        // backend took.
        assertEquals(backend.getBaseUrl(), params.getBranchUrl());
        assertEquals(2, params.getLanguages().size());

        assertEquals("Stay", api.getPopUpStrings("en", "popup").toBlocking().first().getData().getExitpopup().getNegative());
        assertEquals("होम", api.getAppStrings("hi", "app_string").toBlocking().first().getData().getHome());
        // An unknown language code is answered with 404 and the backend's NOT_FOUND code.
        assertEquals(Backend.NOT_FOUND, errorOf(api.getAppStrings("xx", "app_string"), 404).getError().getCode());
    }

    @Test
    public void signInGivesASessionForTheAccountUntilSignOut() {
        String session = signIn("asha@example.com", "river-song-7");
        Data account = api.getAccountDetails(session).toBlocking().first().getData();
        assertEquals("asha@example.com", account.getEmailId());
        assertTrue(account.isSubscribed());
        // a stored plan past its end date does not count
        assertFalse(api.getAccountDetails(signIn("ben@example.com", "mountain-pass-3")).toBlocking().first().getData().isSubscribed());

        SignOutDetails signOut = new SignOutDetails();
        signOut.setAuthToken("token");
        // After sign-out the same session is refused with 422 and INVALID_SESSION.
        api.signOut(session, signOut).toBlocking().first();
        DataError error = errorOf(api.getAccountDetails(session), 422);
        assertEquals(Backend.INVALID_SESSION, error.getError().getCode());
    }

    @Test
    public void wrongPasswordIsRefusedWithAMessage() {
        User user = new User();
        user.setEmailId("asha@example.com");
        user.setPassword("river-song-8");
        SignInRequest request = new SignInRequest();
        request.setUser(user);
        // The password differs by one character and is refused with 422 and a readable message.
        DataError error = errorOf(api.login(request), 422);
        assertEquals(Backend.INVALID_CREDENTIALS, error.getError().getCode());
        assertEquals("Invalid email or password", error.getError().getMessage());
    }

    @Test
    public void searchOfAListReturnsOnlyItsItemsMatchingTheQuery() throws InterruptedException {
        // The query "KITE" finds "Little Kites", so matching is not case-sensitive, and only one
        // item of the "home" list matches.
        ContentRepository repository = ContentRepository.getInstance(RuntimeEnvironment.getApplication());
        Resource result = await(repository.fetchPlaylistDetails("home", "KITE", "en", "0", "apps"));
        assertEquals(Resource.Status.SUCCESS, result.status);
        List<Item> items = ((ListResonse) result.data).getData().getItems();
        assertEquals(1, items.size());
        assertEquals("Little Kites", items.get(0).getTitle());

        result = await(repository.fetchPlaylistDetails("kids", "drama", "en", "0", "apps"));
        assertEquals(1, ((ListResonse) result.data).getData().getItems().size());
        // A list id the backend does not know ends in ERROR, not an empty SUCCESS.
        assertEquals(Resource.Status.ERROR, await(repository.fetchPlaylistDetails("nowhere", "drama", "en", "0", "apps")).status);
    }

    @Test
    public void watchLaterAddThenListThenRemove() {
        String session = signIn("asha@example.com", "river-song-7");
        Listitem entry = new Listitem();
        entry.setCatalogId("movies");
        entry.setContentId("m2");
        AddPlayListItems add = new AddPlayListItems();
        add.setListitem(entry);
        JsonObject added = api.setWatchLater(session, add).toBlocking().first();
        // The new entry's id is read from the first element of the raw JSON "data" array and later
        // used for removal.
        String listItemId = added.getAsJsonArray("data").get(0).getAsJsonObject().get("listitem_id").getAsString();

        // The last argument is the family-safe switch: "false" shows the item, "true" leaves it
        // out.
        ListResonse list = api.getPlayLists(session, "watchlater", 0, "en", "new", "false").toBlocking().first();
        assertEquals(1, list.getData().getItems().size());
        assertEquals(listItemId, list.getData().getItems().get(0).getListItemId());
        assertEquals("Mountain Pass", list.getData().getItems().get(0).getTitle());
        // the family-safe list leaves the item out
        assertEquals(0, api.getPlayLists(session, "watchlater", 0, "en", "new", "true").toBlocking().first().getData().getItems().size());

        // Removal by the listitem id leaves the unfiltered list empty again.
        api.removeWatchLaterItem(session, listItemId).toBlocking().first();
        assertEquals(0, api.getPlayLists(session, "watchlater", 0, "en", "new", "false").toBlocking().first().getData().getItems().size());
    }
}
