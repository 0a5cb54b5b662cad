// Stand-in for the in-app nudge SDK's drawable base (com.ixtelin.androidsdk.plugins.realtimeui.tooltip; not in the
// tree): the Drawable its pointer and tooltip shapes extend; they draw everything themselves.
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.graphics.drawable.Drawable;

public abstract class NudgeDrawable extends Drawable {
}
