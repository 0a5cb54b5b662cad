/*
 * Plain holder for DRM settings: scheme UUID, license server URL, key IDs and a multi-session
 * flag.
 */
package player.download;

import java.util.UUID;

public class DrmInfo {

    public boolean multiSession;

    public UUID uuid;

    public String licenseUrl;

    public String[] keyIds;
}
