/*
 * Empty marker type that holds no data; its class alone is the signal.
 */
package app.event;

public class ReloadEvent {
    public ReloadEvent() {

    }
}
