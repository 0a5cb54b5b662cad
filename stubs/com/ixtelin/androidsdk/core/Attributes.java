// Stand-in for the user/event attribute set of the in-app nudge SDK (com.ixtelin.androidsdk.core.Attributes; not
// in the tree and no registry serves it): a map of names to values; flatten puts a JSON object's values under
// dotted names.
package com.ixtelin.androidsdk.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class Attributes {
    private final Map<String, Object> values = new HashMap<>();

    public Attributes putAttribute(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public Attributes flatten(JSONObject json) {
        flatten("", json);
        return this;
    }

    private void flatten(String prefix, JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject) {
                flatten(prefix + key + ".", (JSONObject) value);
            } else {
                values.put(prefix + key, value);
            }
        }
    }
}
