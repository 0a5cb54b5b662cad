/*
 * Checks that a playback heartbeat sent through Helper.reportHeartBeat reaches the local test
 * backend and comes back as the "Watch History" position in that title's playlist details. The
 * test signs in for a session, stores it in preferences, reports a position in milliseconds, then
 * polls the playlist details until a position appears and compares it, parsed from clock text,
 * with what was reported.
 */
package com.lansarex.shemarooworld.Utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lansarex.shemarooworld.model.PlayList;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.lansarex.shemarooworld.rest.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The heartbeat the app sends for a title it played comes back as the resume position of that
 * title's playback details (stand-in backend on a local port).
 */
@RunWith(RobolectricTestRunner.class)
public class HeartBeatTest {

    /**
     * Reads the playlist details for catalog "movies" and content "m1" and returns the position of
     * the list named "Watch History", or null while that list is not there yet, which is the
     * condition the polling loop waits on.
     */
    private static String resumePosition(ApiService api, String session) {
        for (PlayList list : api.getAllPlayListDetails(session, "movies", "m1", null).toBlocking().first()
                .getPlayListResponse().getPlayLists()) {
            if ("Watch History".equals(list.getName())) {
                return list.getPos();
            }
        }
        return null;
    }

    @Test
    public void aReportedPositionIsWhereTheTitleResumes() throws InterruptedException {
        // Called before RestClient is built so that the client's base URL property already points
        // at the local backend.
        StandInBackend.get();
        Context context = RuntimeEnvironment.getApplication();
        ApiService api = new RestClient(context).getApiService();
        User user = new User();
        user.setEmailId("asha@example.com");
        user.setPassword("river-song-7");
        SignInRequest request = new SignInRequest();
        request.setUser(user);
        String session = api.login(request).toBlocking().first().getData().getSession();
        // reportHeartBeat is not passed the session, so it is put into preferences beforehand.
        PreferenceHandler.setSessionId(context, session);

        Helper.reportHeartBeat(context, api, "m1", "the-river-song", 754000);
        String position = null;
        // Polls up to 200 times with 10 ms sleeps, about two seconds, since the heartbeat may land
        // after the call returns; if no position ever appears, position stays null and the
        // assertion fails.
        for (int i = 0; i < 200 && position == null; i++) {
            Thread.sleep(10);
            position = resumePosition(api, session);
        }
        // 754000 ms is 754 s, so the returned clock text must parse back to exactly that many
        // milliseconds.
        assertEquals(754000, Constants.parseTimeToMillis(position));
    }
}
