package app.core.ui.events;

/**
 * Asks the trending players on screen to start if they are not playing. It carries nothing.
 */
public class VisibilityCheckEvent {
}
