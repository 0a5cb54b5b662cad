package app.login;

import android.content.Context;

/**
 * The login state as the main screen last saw it.
 */
public class LoginStateUtil {

    public static boolean loggedIn;

    public static void setLoggedIn(boolean isLoggedIn) {
        loggedIn = isLoggedIn;
    }

    public static void setLoggedIn(boolean isLoggedIn, Context context) {
        setLoggedIn(isLoggedIn);
    }
}
