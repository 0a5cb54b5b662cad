package app.core.ui.events;

/**
 * Posted by a trending player when its mute button is tapped. It carries nothing.
 */
public class MuteEvent {
}
