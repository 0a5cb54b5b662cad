/*
 * Carries a visible flag, fixed at construction through a final field.
 */
package app.event;

public class VisibilityEvent {

    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
