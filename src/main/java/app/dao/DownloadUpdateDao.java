/*
 * Room DAO for download_update_table. An insert with an existing content_id replaces that row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DownloadUpdateDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadUpdate update);

    @Query("SELECT * from download_update_table")
    List<DownloadUpdate> getAll();

    /**
     * Returns the number of rows removed. This is 0 or 1, because content_id is the primary key.
     */
    @Query("DELETE from download_update_table where content_id=:contentId")
    int deleteByContentId(String contentId);

    @Query("SELECT * from download_update_table where content_id = :contentId")
    DownloadUpdate getByContentId(String contentId);

}
