/*
 * Extends the base config's parse with an optional description text block and an image name, both
 * read from the same JSON object after the base fields.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.config;

import org.json.JSONException;
import org.json.JSONObject;

public class TooltipImageConfig extends BaseConfig {
    public TextConfig descriptionConfig;
    public String imageName;

    public TooltipImageConfig() {
        this.descriptionConfig = new TextConfig();
    }

    @Override
    public void parse(JSONObject snackConfig) throws JSONException {
        super.parse(snackConfig);
        // Without description_config, descriptionConfig stays the default TextConfig built in the
        // constructor.
        if (snackConfig.has("description_config")) {
            descriptionConfig.parse(snackConfig.getJSONObject("description_config"));
        }
        imageName = snackConfig.optString("image");
    }

    public TextConfig getDescriptionConfig() {
        return descriptionConfig;
    }

    public String getImageName() {
        return imageName;
    }
}
