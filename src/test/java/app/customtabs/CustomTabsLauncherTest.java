/*
 * Checks CustomTabsLauncher's fallback: with no browser that handles Custom Tabs under
 * Robolectric, launch starts a plain ACTION_VIEW intent for the page.
 */
package app.customtabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsLauncherTest {

    @Test
    public void withNoCustomTabsBrowserThePaymentPageOpensInTheViewer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri page = Uri.parse("http://127.0.0.1/pay");

        CustomTabsLauncher.launch(activity, new CustomTabsIntent.Builder().build(), page, new LaunchCallback());

        // The shadow records the intents the activity started; the next one must be the view
        // intent carrying the same Uri.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(page, started.getData());
    }
}
