// Stand-in for Google VR's widget base view (com.google.vr:sdk-common, not served here). It holds the private
// field vrUiLayer that the app reads by reflection.
package com.google.vr.sdk.widgets.common;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.vr.cardboard.UiLayer;

public class VrWidgetView extends FrameLayout {
    private final UiLayer vrUiLayer;

    public VrWidgetView(Context context) {
        super(context);
        vrUiLayer = new UiLayer(context);
    }

    public void setInfoButtonEnabled(boolean enabled) {
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
    }

    public void setTouchTrackingEnabled(boolean enabled) {
    }

    public void pauseRendering() {
    }

    public void shutdown() {
    }
}
