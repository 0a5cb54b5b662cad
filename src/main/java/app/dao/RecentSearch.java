/*
 * Room entity for recentSearch, with one row per distinct search text. Because the text itself is
 * the primary key, the same query saved twice leaves a single row.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "recentSearch")
public class RecentSearch {

    @NonNull
    @PrimaryKey()
    @ColumnInfo(name = "data")
    public String searchText;

    /**
     * Marked Ignore so that Room builds rows through the one-argument constructor instead.
     */
    @Ignore
    public RecentSearch(){
    }

    public RecentSearch(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public String toString() {
        // Returns the raw search text, or null if none was set.
        return getSearchText();
    }

    public String getSearchText() {
        return searchText;
    }

}
