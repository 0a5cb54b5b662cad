// Stand-in for the in-app nudge SDK's config base (com.ixtelin.androidsdk.plugins.realtimeui.config; not in the
// tree): the campaign config a nudge config extends; the base part reads nothing the callers use.
package com.ixtelin.androidsdk.plugins.realtimeui.config;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseConfig {
    public void parse(JSONObject config) throws JSONException {
    }
}
