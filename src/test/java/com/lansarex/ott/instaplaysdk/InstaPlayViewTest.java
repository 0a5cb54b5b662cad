/*
 * Checks that an InstaPlayView given a stream URL but no valid licence never builds its ExoPlayer.
 * prepare2 answers at once with the validating text. Ten seconds of looper time then let the
 * scheduled checks finish. Afterwards the player is still null and the "session" preference is not
 * true.
 */
package com.lansarex.ott.instaplaysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;

import app.player.MediaItem2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstaPlayViewTest {

    @Test
    public void withoutAValidLicenceTheStreamIsNeverPrepared() {
        Context context = RuntimeEnvironment.getApplication();
        InstaPlayView view = new InstaPlayView(context, null);
        view.setMediaItem(new MediaItem2("http://127.0.0.1/stream/master.m3u8"));

        // prepare2 returns a status string immediately instead of starting playback.
        assertEquals(context.getString(R.string.INSTA_VALIDATING), view.prepare2());
        // the retries run out without a player
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertNull(view.exoPlayer);
        // The default of false means a missing key also counts as no session.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("session", false));
    }
}
