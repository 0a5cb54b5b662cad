/*
 * Callbacks for download changes and removals, changes in requirement state, license bytes fetched
 * or restored under a key set ID, and the idle state.
 */
package player.download.manager;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;

public interface DownloadEventListener {

    void onDownloadChanged(Download download);

    void onDownloadRemoved(Download download);

    void onRequirementsChanged(Requirements requirements, int state);

    void onLicenseFetched(String keySetId, byte[] bytes);

    void onIdle();
    void onKeysRestored(String keySetId, byte[] bytes);
}
