package app.customtabs;

import android.app.Activity;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens a page in a custom tab of a browser that offers them, else through the fallback.
 */
public class CustomTabsLauncher {

    public static void launch(Activity activity, CustomTabsIntent intent, Uri uri, LaunchCallback fallback) {
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
            return;
        }
        intent.intent.setPackage(packageName);
        intent.launchUrl(activity, uri);
    }
}
