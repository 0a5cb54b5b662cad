/*
 * Room entity for download_update_table. It stores a catalog id and a last played position, both
 * as text, for each content id, with one row per content id.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "download_update_table")
public class DownloadUpdate {

    /**
     * Primary key and NOT NULL column. Because the DAO inserts with REPLACE, saving a second
     * object with the same contentId overwrites the earlier row instead of adding another.
     */
    @ColumnInfo(name = "content_id")
    @PrimaryKey
    @NonNull
    public String contentId;
    @ColumnInfo(name = "catalog_id")
    public String catalogId;
    @ColumnInfo(name = "last_played_position")
    public String lastPlayedPosition;


    public String getCatalogId() {
        return catalogId;
    }

    @NonNull
    public String getContentId() {
        return contentId;
    }

    public String getLastPlayedPosition() {
        return lastPlayedPosition;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setContentId(@NonNull String contentId) {
        this.contentId = contentId;
    }

    public void setLastPlayedPosition(String lastPlayedPosition) {
        this.lastPlayedPosition = lastPlayedPosition;
    }
}
