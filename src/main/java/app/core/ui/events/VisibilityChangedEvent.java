package app.core.ui.events;

/**
 * Tells the trending players that the screen scrolled, so each checks whether it is still on screen. It carries nothing.
 */
public class VisibilityChangedEvent {
}
