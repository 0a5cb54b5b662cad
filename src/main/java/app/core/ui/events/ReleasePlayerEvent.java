package app.core.ui.events;

/**
 * Asks the trending players to stop and let go of their playback. It carries nothing.
 */
public class ReleasePlayerEvent {
}
