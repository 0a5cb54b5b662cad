// Stand-in for Google VR's com.google.vr.cardboard.UiLayer (com.google.vr:sdk-common, not served here): the
// settings/back overlay of a VR widget. A renderer part: plain, it draws nothing.
package com.google.vr.cardboard;

import android.content.Context;

public class UiLayer {
    public UiLayer(Context context) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setSettingsButtonEnabled(boolean enabled) {
    }

    public void setBackButtonListener(Runnable listener) {
    }
}
