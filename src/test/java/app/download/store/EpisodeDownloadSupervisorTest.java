/*
 * Checks that EpisodeDownloadSupervisor persists enqueued episodes in a table: a second supervisor
 * given only the context sees them with queue ordinals counting from 1 in enqueue order and with
 * their file paths, and an episode set to FINISHED is no longer found.
 */
package app.download.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EpisodeDownloadSupervisorTest {

    /**
     * Builds a PendingDownload holding only a content id, which is all enqueue needs here.
     */
    private static PendingDownload proto(String contentId) {
        PendingDownload proto = new PendingDownload();
        proto.setContentId(contentId);
        return proto;
    }

    @Test
    public void enqueuedEpisodesAreStoredInQueueOrderAndLeaveWhenFinished() {
        Context context = RuntimeEnvironment.getApplication();
        EpisodeDownloadSupervisor supervisor = new EpisodeDownloadSupervisor();
        supervisor.enqueue(context, proto("ep1"), "https://cdn/ep1.mpd", "/files/ep1");
        supervisor.enqueue(context, proto("ep2"), "https://cdn/ep2.mpd", "/files/ep2");

        // a fresh supervisor reads the rows back from the table
        EpisodeDownloadSupervisor reader = new EpisodeDownloadSupervisor();
        reader.setContext(context);
        assertEquals(Long.valueOf(1), reader.findEpisode("ep1").getQueueOrdinal());
        assertEquals(Long.valueOf(2), reader.findEpisode("ep2").getQueueOrdinal());
        assertEquals("/files/ep2", reader.findEpisode("ep2").getDeviceFilepath());

        // Updating through the first supervisor while checking through the second shows the
        // removal reaches the stored table, not only one instance's memory.
        supervisor.updateState("ep1", DownloadState.FINISHED, 100, 100, "false", null, null);
        assertFalse(reader.hasEpisode("ep1"));
        assertTrue(reader.hasEpisode("ep2"));
    }
}
