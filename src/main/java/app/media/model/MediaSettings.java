/*
 * Immutable settings record that keeps a key, enabled flag, tag, level, width and count. Callers
 * must still pass the three extra constructor arguments, but their values have no effect on the
 * object.
 */
package app.media.model;

public class MediaSettings {


    public final String key;
    public final boolean enabled;
    public final String tag;
    public final int level;


    public final int width;
    public final int count;

    // name, description and duration are accepted but not stored
    public MediaSettings(
            String key,
            String name,
            String description,
            int width,
            float duration,
            int count,
            int level,
            String tag,
            boolean enabled) {
        this.key = key;
        this.width = width;
        this.count = count;
        this.level = level;
        this.tag = tag;
        this.enabled = enabled;
    }
}
