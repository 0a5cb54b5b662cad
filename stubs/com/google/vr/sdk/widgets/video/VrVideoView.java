// Stand-in for Google VR's 360° video widget VrVideoView (com.google.vr:sdk-videowidget, not served here; the real
// one renders through native libgvr). A renderer: plain, it shows nothing and plays nothing.
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.net.Uri;
import com.google.vr.sdk.widgets.common.VrWidgetView;

public class VrVideoView extends VrWidgetView {
    public VrVideoView(Context context) {
        super(context);
    }

    public void setEventListener(VrVideoEventListener listener) {
    }

    public void loadVideo(Uri uri, Options options) {
    }

    public void playVideo() {
    }

    public void pauseVideo() {
    }

    public void seekTo(long positionMs) {
    }

    public long getDuration() {
        return 0;
    }

    public static class Options {
        public static final int FORMAT_HLS = 2;
        public static final int TYPE_MONO = 1;

        public int inputFormat;
        public int inputType;
    }
}
