/*
 * Room entity for user_play_list, keyed by content id, that records a catalog id, a title and a
 * list id for each entry. There are no setters, so Room writes the public fields directly when it
 * reads rows, while the DAO reads values back through the getters.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "user_play_list")
public class UserPlayList {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "content_id")
    public String contentId;
    @ColumnInfo(name = "catalog_id")
    public String catalogId;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "list_id")
    public String listId;

    /**
     * A convenience constructor for callers. Ignore keeps Room from using it, so contentId must be
     * non-null when it is passed here.
     */
    @Ignore
    public UserPlayList(@NonNull String contentId, String catalogId, String title, String listId) {
        this.contentId = contentId;
        this.catalogId = catalogId;
        this.title = title;
        this.listId = listId;
    }

    /**
     * The constructor Room uses when it creates rows read from the table.
     */
    public UserPlayList() {
    }

    public String getCatalogId() {
        return catalogId;
    }

    @NonNull
    public String getContentId() {
        return contentId;
    }

    public String getListId() {
        return listId;
    }

    public String getTitle() {
        return title;
    }
}
