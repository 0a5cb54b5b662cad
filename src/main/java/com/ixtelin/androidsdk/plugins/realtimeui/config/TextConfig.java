/*
 * Reads a text block's font, color, placement and content from JSON, and for dynamic content fills
 * macros of the form "[path===(default)]" inside the text. parse reads the required fields first,
 * then optional layout fields with defaults. For d_type "a" it starts an asynchronous fetch whose
 * callback calls applyMacros, which rewrites text with values found along each macro's path or
 * with the fallback. For "v" it keeps an mvm object, and for "s" it requires a script holding
 * "cmds". getResolvedText passes the current text through ContextEvaluator on every call, so it
 * reflects whatever the callback has written so far.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.config;

import android.text.TextUtils;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextConfig {

    public String fontFamily = "regular";
    public int fontSize = 16;
    public String fontStyle = "bold";
    public String color = "#000000";
    public String bgColor;
    public String text = "";
    public boolean isHtml;
    public boolean posTop;
    public int borderRadius;
    public JSONArray margins;
    public int bottomDist;
    public int leftDist;
    public int topDist;
    public String dataType;
    public JSONObject mvmData;
    public JSONObject script;
    public String fallback;
    public static final String TAG = "g";
    public boolean alignCenter;

    /**
     * Group 2 is the key path (word characters, dots and brackets), and group 3 is the non-empty
     * default inside the parentheses, e.g. "[data[0].name===(Guest)]" gives "data[0].name" and
     * "Guest". When macros sit back to back, one match spans all of them, and groups 2 and 3 hold
     * the last one.
     */
    public final Pattern macroPattern = Pattern.compile("(\\[([\\w._\\[\\]]+)===\\(([\\w\\s()._\\-*+$#@!/%^~]+)\\)\\])+");

    /**
     * Removes the array name and both brackets, then parses what remains, so "items[2]" with name
     * "items" gives 2. A non-numeric index throws NumberFormatException.
     */
    private int parseIndex(String key, String expectedArrayName) {
        String ind = key.replace(expectedArrayName, "");
        return Integer.parseInt(ind.replace("[", "").replace("]", ""));
    }

    /**
     * With null data and a non-empty fallback, the whole text becomes the fallback. Otherwise each
     * macro is swapped for the value at its path. When withFallback is true, or data is null, the
     * lookup is skipped and the macro's own default is used.
     */
    private void replaceMacros(JSONObject data, String fallbackMacroString, boolean withFallback) {
        if (data == null && !TextUtils.isEmpty(fallbackMacroString)) {
            text = fallbackMacroString;
            return;
        }
        Matcher m = macroPattern.matcher(text);
        // The pattern always has three groups, so the loop ends only when find fails. The matcher
        // keeps scanning the string it was built on even after text is reassigned below.
        while (m.find() && m.groupCount() == 3) {
            String match = m.group();
            String key = m.group(2);
            String value = m.group(3);
            if (TextUtils.isEmpty(value))
                value = "";
            if (!withFallback) {
                if (data != null && key != null) {
                    key = key.trim();
                    final int length = key.length();
                    int index;
                    String currentKey = "";
                    JSONObject currentData = data;
                    // walk the dotted path; segments that cannot be resolved are skipped
                    while (currentKey.isEmpty()) {
                        index = key.indexOf(".");
                        if (index != -1) {
                            String segment = key.substring(0, index);
                            try {
                                if (segment.contains("[") && segment.contains("]")) {
                                    String name = segment.substring(0, segment.indexOf("["));
                                    int ii = parseIndex(segment, name);
                                    currentData = currentData.getJSONArray(name).getJSONObject(ii);
                                } else {
                                    currentData = currentData.getJSONObject(segment);
                                }
                            } catch (JSONException je) {
                                // keep the current object and go on with the next segment
                            }
                            if (index + 1 >= length) {
                                break;
                            }
                            key = key.substring(index + 1);
                        } else {
                            currentKey = key;
                            break;
                        }
                    }
                    // A bracketed final segment reads from an array, so "tags[1]" yields element 1
                    // of "tags", or the default when it is absent.
                    if (!TextUtils.isEmpty(currentKey) && currentKey.contains("[") && currentKey.contains("]")) {
                        String name = currentKey.substring(0, currentKey.indexOf("["));
                        int ii = parseIndex(currentKey, name);
                        try {
                            JSONArray array = currentData.getJSONArray(name);
                            value = array.optString(ii, value);
                        } catch (JSONException je) {
                            // keep the default value
                        }
                    } else {
                        value = currentData.optString(currentKey, value);
                    }
                }
            }
            // String.replace swaps every copy of the matched macro, so repeated identical macros
            // are all filled in one pass.
            text = text.replace(match, value);
        }
    }

    /**
     * These static helpers are what the anonymous network callback in parse calls to reach this
     * instance.
     */
    public static String fallbackOf(TextConfig config) {
        return config.fallback;
    }

    public static void applyMacros(TextConfig config, JSONObject data, String fallbackMacroString, boolean withFallback) {
        config.replaceMacros(data, fallbackMacroString, withFallback);
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * getString and getInt throw JSONException when font_family, size, style or text is missing.
     * Fields assigned before the throw keep their new values.
     */
    public void parse(JSONObject item) throws JSONException {
        fontFamily = item.getString("font_family");
        fontSize = item.getInt("size");
        fontStyle = item.getString("style");
        text = item.getString("text");

        try {

            // Only a seven-character value such as "#1a2b3c" replaces the default "#000000". A
            // missing key is caught below, logged and reported without rethrowing.
            String textColor = item.getString("color");
            if (!TextUtils.isEmpty(textColor) && textColor.length() == 7) {
                color = textColor;
            }
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
            SDKController.getInstance().logException("TXT_CNF_INIT", e);
        }
        final String bgColor = item.optString("bg_color");
        // The same seven-character rule applies to bg_color; otherwise bgColor keeps its earlier
        // value, which is null on a fresh instance.
        if (!TextUtils.isEmpty(bgColor) && bgColor.length() == 7) {
            this.bgColor = bgColor;
        }
        alignCenter = item.optBoolean("align_center", false);
        bottomDist = item.optInt("bottom_dist", 20);
        leftDist = item.optInt("left_dist", 16);
        topDist = item.optInt("top_dist", 30);
        // is_html defaults to true, unlike the other flags, which default to false.
        isHtml = item.optBoolean("is_html", true);
        posTop = item.optBoolean("pos_top", false);
        borderRadius = item.optInt("border_radius", 4);
        margins = item.optJSONArray("margins");
        boolean isDyn = item.optBoolean("is_dyn");
        dataType = item.optString("d_type");
        if (isDyn) {
            // optString returns an empty string when fallback is absent. replaceMacros then skips
            // the whole-text fallback and uses each macro's own default.
            fallback = item.optString("fallback").trim();
            String type = dataType;
            byte typeIndex = -1;
            // A switch on hashCode followed by equals maps "a" to 0, "v" to 1 and "s" to 2; the
            // codes 97, 118 and 115 are those letters' char values. Any other d_type leaves -1,
            // and nothing further is read.
            switch (type.hashCode()) {
                case 97:
                    if (type.equals("a")) {
                        typeIndex = 0;
                    }
                    break;
                case 115:
                    if (type.equals("s")) {
                        typeIndex = 2;
                    }
                    break;
                case 118:
                    if (type.equals("v")) {
                        typeIndex = 1;
                    }
            }
            switch (typeIndex) {
                case 0:
                    // A missing url throws JSONException. A blank url skips the fetch, so the raw
                    // macros stay in text.
                    String url = item.getString("url");
                    if (!TextUtils.isEmpty(url.trim())) {
                        SDKController.getInstance().getDataFromServer(url, new IxtelinNetworkCallback() {
                            @Override
                            public void onComplete(NetworkResponse response) {
                                // A 200 body is tried as a JSON array first and wrapped under
                                // "data", so macro paths start with "data[...]". Otherwise it is
                                // tried as an object. If neither parses, or the status is not 200,
                                // the fallback path runs with withFallback set.
                                if (response.getCode() == 200) {
                                    try {
                                        JSONArray data = new JSONArray(response.getResponseString());
                                        JSONObject container = new JSONObject();
                                        container.put("data", data);
                                        applyMacros(TextConfig.this, container, TextConfig.fallbackOf(TextConfig.this), false);
                                    } catch (JSONException arrayError) {
                                        try {
                                            JSONObject data = new JSONObject(response.getResponseString());
                                            applyMacros(TextConfig.this, data, TextConfig.fallbackOf(TextConfig.this), false);
                                        } catch (JSONException objectError) {
                                            applyMacros(TextConfig.this, null, TextConfig.fallbackOf(TextConfig.this), true);
                                        }
                                    }
                                } else {
                                    applyMacros(TextConfig.this, null, TextConfig.fallbackOf(TextConfig.this), true);
                                }

                            }
                        });
                    }
                    break;
                case 1:
                    mvmData = item.optJSONObject("mvm");
                    break;
                case 2:
                    // A missing script or a script without "cmds" aborts parse with JSONException.
                    script = item.getJSONObject("script");
                    if (!script.has("cmds"))
                        throw new JSONException("No such key cmds");
            }
        }
    }

    public int getBorderRadius() {
        return borderRadius;
    }

    public String getColor() {
        return color;
    }

    public int getBottomDist() {
        return bottomDist;
    }

    public int getLeftDist() {
        return leftDist;
    }

    public int getTopDist() {
        return topDist;
    }

    public String getDataType() {
        return dataType;
    }

    public String getFallback() {
        return fallback;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public int getFontSize() {
        return fontSize;
    }

    public JSONArray getMargins() {
        return margins;
    }

    public JSONObject getScript() {
        return script;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    /**
     * Resolution happens at each call rather than once in parse, so the result can change after
     * the fetch callback rewrites text.
     */
    public String getResolvedText() {
        return ContextEvaluator.getInstance().replaceAllMacros(text);
    }

    public JSONObject getMvmData() {
        return mvmData;
    }

    public boolean isAlignCenter() {
        return alignCenter;
    }

    public boolean isHtml() {
        return isHtml;
    }

    public boolean isPosTop() {
        return posTop;
    }
}
