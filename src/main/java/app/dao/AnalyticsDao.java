/*
 * Room data-access interface for download_analytics_table, keyed by m_item_id. It inserts or
 * replaces a record, reads one record or all of them, overwrites last_position, and deletes by
 * item id.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AnalyticsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadAnalytics downloadAnalytics);

    @Query("SELECT * from download_analytics_table where m_item_id=:contentId")
    DownloadAnalytics getByItemId(String contentId);

    @Query("SELECT * from download_analytics_table")
    List<DownloadAnalytics> getAllAnalytics();

    @Query("UPDATE download_analytics_table SET last_position=:last_position WHERE m_item_id=:contentId")
    void updateLastPosition(String last_position,String contentId);

    /**
     * Returns the number of rows deleted, which is 0 when no row matches.
     */
    @Query("DELETE from download_analytics_table where m_item_id=:contentId")
    int deleteByItemId(String contentId);

}
