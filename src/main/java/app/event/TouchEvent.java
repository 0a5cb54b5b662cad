/*
 * Wraps one Android MotionEvent marked non-null; the field and getter return the same reference
 * the caller passed in.
 */
package app.event;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public class TouchEvent {

    @NonNull
    public final MotionEvent motionEvent;

    public TouchEvent(@NonNull MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }

    @NonNull
    public MotionEvent getMotionEvent() {
        return motionEvent;
    }
}
