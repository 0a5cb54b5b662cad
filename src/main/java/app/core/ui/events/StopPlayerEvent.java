package app.core.ui.events;

/**
 * Asks the trending players to stop playback. It carries nothing.
 */
public class StopPlayerEvent {
}
