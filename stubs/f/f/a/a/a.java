/*
 * Stand-in for the obfuscated helper that decrypts and parses the data a cable partner (siti_cable
 * deep link, extra "data") hands to SplashScreenActivity. Neither the helper nor the partner's
 * cipher is available here, so it reads the data as plain JSON; anything else gives null, which
 * the caller treats as "no data".
 */
package f.f.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class a {

    public static a b() {
        return new a();
    }

    public JSONObject a(String data, String key) {
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            return null;
        }
    }
}
