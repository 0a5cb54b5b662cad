/*
 * Carries an enabled flag in a public field that is not final, so it can change.
 */
package app.event;

public class ToggleEvent {

    public boolean enabled;

    public ToggleEvent(boolean enabled) {

        this.enabled = enabled;
    }
}
