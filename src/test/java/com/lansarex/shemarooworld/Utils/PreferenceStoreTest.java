/*
 * Round-trips app texts through PreferenceHandlerForText and checks that Helper.clearLoginDetails
 * drops login state but keeps the app theme, all on Robolectric's application context.
 */
package com.lansarex.shemarooworld.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void storedAppTextsAreReadBackUnderTheirOwnKeys() {
        Context context = RuntimeEnvironment.getApplication();
        // All three are written before any is read, so a getter reading another text's key would
        // return the wrong value and fail.
        PreferenceHandlerForText.setLiveText(context, "LIVE NOW");
        PreferenceHandlerForText.setShemarooNotAvailableInYourCountryText(context, "Not in your country");
        PreferenceHandlerForText.setDownloadFailedText(context, "Download failed");

        assertEquals("LIVE NOW", PreferenceHandlerForText.getLiveText(context));
        assertEquals("Not in your country", PreferenceHandlerForText.getShemarooNotAvailableInYourCountryText(context));
        assertEquals("Download failed", PreferenceHandlerForText.getDownloadFailedText(context));
    }

    @Test
    public void loggingOutForgetsTheUserButKeepsAppSettings() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHandler.setIsLoggedIn(context, true);
        PreferenceHandler.setSessionId(context, "session-1");
        PreferenceHandler.setAppTheme(context, "Dark");

        // After clearing, the session reads back as an empty string rather than null, while the
        // theme set before it remains.
        Helper.clearLoginDetails(context);

        assertFalse(PreferenceHandler.isLoggedIn(context));
        assertEquals("", PreferenceHandler.getSessionId(context));
        assertEquals("Dark", PreferenceHandler.getAppTheme(context));
    }
}
