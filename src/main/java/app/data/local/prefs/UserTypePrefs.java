package app.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import com.lansarex.shemarooworld.Utils.Constants;

/**
 * Remembers where the user is: the screen last opened and the home bucket last picked.
 */
public class UserTypePrefs {
    public SharedPreferences preferences;

    public UserTypePrefs(Context context) {
        preferences = context.getSharedPreferences("user_type", Context.MODE_PRIVATE);
    }

    public void setCurrentScreen(String screen) {
        preferences.edit().putString("current_screen", screen).apply();
    }

    public void onBucketSelected(Context context) {
        preferences.edit().putString("bucket_name", Constants.BUCKET_NAME).apply();
    }
}
