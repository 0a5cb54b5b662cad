/*
 * Checks that DownloadStore.updateDownload, with no listener set, both writes the new progress to
 * the Room table and posts a FavouriteEvent carrying the same DownloadItem instance on the default
 * EventBus.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lansarex.shemarooworld.Database.AppDatabase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.dao.DownloadItem;
import app.event.FavouriteEvent;

@RunWith(RobolectricTestRunner.class)
public class DownloadStoreTest {

    /**
     * Filled by onFavouriteEvent while this test instance is registered with the bus.
     */
    private final List<FavouriteEvent> events = new ArrayList<>();

    @Subscribe
    public void onFavouriteEvent(FavouriteEvent event) {
        events.add(event);
    }

    @Test
    public void anUpdateWritesTheProgressAndIsPostedOnTheEventBusWithNoListenerSet() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DownloadStore store = new DownloadStore(application);
        DownloadItem item = new DownloadItem();
        item.setContentId("c1");
        item.setProgress(10);
        // The row is saved at progress 10 first, so reading back 55 proves the update replaced it.
        store.saveDownload(item);
        item.setProgress(55);

        EventBus.getDefault().register(this);
        try {
            store.updateDownload(item);
            // The event may arrive later, so this polls for up to 500 rounds of 10 ms, about five
            // seconds, idling the main looper each round so posted work runs.
            for (int i = 0; i < 500 && events.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Unregistering in finally keeps this instance off the shared default bus even when
            // the wait throws.
            EventBus.getDefault().unregister(this);
        }

        assertEquals(1, events.size());
        assertSame(item, events.get(0).favourite);
        // read on a background thread, as Room requires
        final DownloadItem[] stored = new DownloadItem[1];
        Thread reader = new Thread(() -> stored[0] = AppDatabase.getInstance(application).downloadDao().getByContentId("c1"));
        reader.start();
        reader.join();
        assertEquals(55, stored[0].getProgress());
    }
}
