package app.core.ui.events;

/**
 * Mutes every trending player that is unmuted. It carries nothing.
 */
public class MuteChangedEvent {
}
