/*
 * Room DAO for user_play_list. It provides a batch insert that replaces rows sharing a content_id,
 * and a delete of every row that returns how many were removed.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface PlayListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserPlayList... item);

    @Query("DELETE FROM user_play_list")
    int deleteAll();
}
