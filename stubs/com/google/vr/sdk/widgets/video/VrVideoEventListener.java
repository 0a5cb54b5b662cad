// Stand-in for Google VR's VrVideoEventListener (com.google.vr:sdk-videowidget, not served here).
package com.google.vr.sdk.widgets.video;

public class VrVideoEventListener {
    public void onLoadSuccess() {
    }
}
