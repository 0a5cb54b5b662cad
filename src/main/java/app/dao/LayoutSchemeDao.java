/*
 * Room DAO for layout_scheme: a batch insert that replaces rows with matching scheme names, and a
 * read of all rows.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LayoutSchemeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LayoutScheme2... scheme);

    @Query("SELECT * FROM layout_scheme")
    List<LayoutScheme2> getAll();
}
