/*
 * Checks the Room database in which the app keeps recent searches and downloads, using a fresh
 * in-memory instance for each test so no rows carry over. The builder allows queries on the main
 * thread and runs Room's background work on the calling thread, so DAO calls finish before they
 * return and LiveData values arrive as soon as the main looper is idled.
 */
package com.lansarex.shemarooworld.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.dao.DownloadDao;
import app.dao.DownloadItem;
import app.dao.RecentSearch;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private AppDatabase database;

    @Before
    public void open() {
        // setQueryExecutor(Runnable::run) runs Room's background work, such as LiveData refreshes,
        // on the calling thread instead of a pool.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void aRepeatedSearchIsKeptOnceAndHistoryCanBeCleared() {
        database.recentSearchDao().insert(new RecentSearch("comedy"));
        // The same text inserted twice must leave one row; the count of 2 below shows the
        // duplicate was absorbed.
        database.recentSearchDao().insert(new RecentSearch("comedy"));
        database.recentSearchDao().insert(new RecentSearch("bhakti"));

        LiveData<List<RecentSearch>> searches = database.recentSearchDao().observeAll();
        List<String> seen = new ArrayList<>();
        // The observer rebuilds seen on each emission, so only the latest list is checked.
        searches.observeForever(list -> {
            seen.clear();
            for (RecentSearch search : list) {
                seen.add(search.getSearchText());
            }
        });
        // Idling hands the LiveData value to the observer on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, seen.size());
        assertTrue(seen.contains("comedy") && seen.contains("bhakti"));

        // deleteAll returns how many rows it removed: the two distinct searches.
        assertEquals(2, database.recentSearchDao().deleteAll());
    }

    @Test
    public void downloadRowsKeepTheirStateColumnsApart() {
        DownloadDao dao = database.downloadDao();
        DownloadItem item = new DownloadItem();
        item.setContentId("c1");
        item.setTitle("Episode 1");
        item.setCategory("shows");
        item.setContentPrice("tvod");
        dao.insert(item);

        // in queue, not finished, not paused, failed, not started, 40%, not downloading
        dao.updateStatus(true, false, false, true, false, 40, false, "/files/c1", "c1");
        DownloadItem stored = dao.getByContentId("c1");
        assertTrue(stored.isInQueue());
        assertTrue(stored.isFailed());
        assertFalse(stored.isStarted());
        assertFalse(stored.isDownloading());
        assertEquals(40, stored.getProgress());
        assertEquals("/files/c1", stored.getDownloadFilePath());
        assertEquals("tvod", stored.getContentPrice());

        // After this update the row reads finished and out of the queue, while columns the update
        // doesn't take, such as the title, keep what the insert stored.
        dao.updateDownloadState(false, "/files/c1.mp4", 100, "c1", false, true);
        stored = dao.getByContentId("c1");
        assertTrue(stored.isFinished());
        assertFalse(stored.isInQueue());
        assertEquals("Episode 1", stored.getTitle());

        assertEquals(1, dao.getAllDownloadList().size());
        // Deleting returns the rows removed: 1 the first time, 0 once the row is gone, and a
        // lookup then gives null.
        assertEquals(1, dao.deleteByContentId("c1"));
        assertEquals(0, dao.deleteByContentId("c1"));
        assertNull(dao.getByContentId("c1"));
    }
}
