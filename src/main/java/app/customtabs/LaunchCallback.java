package app.customtabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * What CustomTabsLauncher does when no browser on the device offers custom tabs: the page opens in
 * whichever app views it.
 */
public class LaunchCallback {

    public void openUri(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
