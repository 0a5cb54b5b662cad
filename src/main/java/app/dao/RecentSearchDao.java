/*
 * Room DAO for the recentSearch table. Reads go through LiveData, which Room re-emits whenever the
 * table changes.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RecentSearchDao {

    /**
     * No ORDER BY, so the query does not guarantee that results come back in insertion order.
     */
    @Query("SELECT * FROM recentSearch")
    LiveData<List<RecentSearch>> observeAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentSearch item);

    @Query("DELETE FROM recentSearch")
    int deleteAll();
}
