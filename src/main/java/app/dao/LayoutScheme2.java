/*
 * Room entity for layout_scheme. Each row, keyed by scheme name, stores start, middle and end
 * colors plus an image URL, all as text with no format checks.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "layout_scheme")
public class LayoutScheme2 {

    /**
     * Primary key. Inserting a scheme whose name already exists replaces the stored colors and
     * image URL.
     */
    @ColumnInfo(name = "scheme_name")
    @NonNull
    @PrimaryKey
    public String schemeName;
    @ColumnInfo(name = "start_color")
    public String startColor;
    @ColumnInfo(name = "end_color")
    public String endColor;
    @ColumnInfo(name = "middle_color")
    public String middleColor;
    @ColumnInfo(name = "image_url")
    public String imageUrl;

    /**
     * The only constructor, so Room creates each row from it and then fills the fields through the
     * setters.
     */
    public LayoutScheme2() {
    }

    public String getEndColor() {
        return endColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMiddleColor() {
        return middleColor;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getStartColor() {
        return startColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMiddleColor(String middleColor) {
        this.middleColor = middleColor;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }
}
