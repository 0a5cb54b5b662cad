package app.customtabs;

import androidx.browser.customtabs.CustomTabsSession;

/**
 * Readies a new custom tabs session: the browser is told a launch may follow, so it can warm up.
 */
public class CustomTabsHelper {

    public static void prepareSession(CustomTabsSession session) {
        if (session != null) {
            session.mayLaunchUrl(null, null, null);
        }
    }
}
