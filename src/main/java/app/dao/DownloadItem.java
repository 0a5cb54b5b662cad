/*
 * Room entity for one row of download_table, keyed by the non-null contentId, which also
 * implements Parcelable so a download can be passed between Android components. Room reads and
 * writes the public fields by their @ColumnInfo names, and the getters and setters give Java-side
 * access. Several field names do not match their columns, so the column name is the one to go by.
 * writeToParcel and the Parcel constructor must keep the same order, and four stored fields are
 * not carried in the Parcel.
 */
package app.dao;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "download_table")
public class DownloadItem implements Parcelable {

    /**
     * Stored in is_download_finished, which both DownloadDao status updates overwrite.
     */
    @ColumnInfo(name = "is_download_finished")
    public boolean finished;

    /**
     * Stored in is_downloading; isDownloading and setDownloading use this field, not contentShow2.
     */
    @ColumnInfo(name = "is_downloading")
    public boolean contentShow;

    /**
     * Stored in is_failed; isFailed reads it, setFailed2 writes it, and DownloadUpdateTask saves
     * this value.
     */
    @ColumnInfo(name = "is_failed")
    public boolean failed2;

    @ColumnInfo(name = "progress")
    public int progress;

    /**
     * Primary key, so replace-on-insert and the delete or update by content id each touch at most
     * one row.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "content_id")
    public String contentId;

    /**
     * Stored in is_started; isStarted and setStarted use this field.
     */
    @ColumnInfo(name = "is_started")
    public boolean failed;

    @ColumnInfo(name = "title")
    public String title;

    /**
     * Overwritten by both DownloadDao status updates.
     */
    @ColumnInfo(name = "download_file_path")
    public String downloadFilePath;

    @ColumnInfo(name = "content_length")
    public int contentLength;

    /**
     * Stored in is_in_que, which both DownloadDao status updates overwrite.
     */
    @ColumnInfo(name = "is_in_que")
    public boolean inQueue;

    @ColumnInfo(name = "thumb_nail_url")
    public String thumbnailUrl;

    @ColumnInfo(name = "is_download_paused")
    public boolean paused;

    @ColumnInfo(name = "selected_quality_url")
    public String selectedQualityUrl;

    @ColumnInfo(name = "catalog_id")
    public String catalogId;

    /**
     * Stored in is_content_show; isContentShow and setContentShow use this field, not contentShow.
     */
    @ColumnInfo(name = "is_content_show")
    public boolean contentShow2;

    @ColumnInfo(name = "show_name")
    public String showName;

    @ColumnInfo(name = "adaptive_url")
    public String adaptiveUrl;

    @ColumnInfo(name = "language")
    public String language;

    @ColumnInfo(name = "user_id")
    public String userId;

    @ColumnInfo(name = "plan_category_type")
    public String planCategoryType;

    @ColumnInfo(name = "srt_file_path")
    public String srtFilePath;

    @ColumnInfo(name = "catalog_id_for_continue_watching")
    public String catalogIdForContinueWatching;

    @ColumnInfo(name = "category")
    public String category;

    @ColumnInfo(name = "caption")
    public String caption;

    @ColumnInfo(name = "thumb_nail_url_for_Notification")
    public String thumbnailUrlForNotification;

    @ColumnInfo(name = "theme")
    public String theme;

    @ColumnInfo(name = "show_id")
    public String showId;

    @ColumnInfo(name = "friendly_id")
    public String friendlyId;

    @ColumnInfo(name = "plain_type")
    public String plainType;

    /**
     * Stored in content_price and exposed through getContentPrice and setContentPrice.
     */
    @ColumnInfo(name = "content_price")
    public String downloading;

    @ColumnInfo(name = "thumbnail_url_for_age_rating")
    public String thumbnailUrlForAgeRating;

    /**
     * Stored in valid_till_date but not written to the Parcel, so a copy rebuilt from a Parcel
     * holds 0 here.
     */
    @ColumnInfo(name = "valid_till_date")
    public long validTillDate;

    @ColumnInfo(name = "custom_header_string")
    public String customHeaderString;

    public DownloadItem() {
        // Default constructor for Room
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isDownloading() {
        return contentShow;
    }

    /**
     * Returns is_failed, held in failed2; the field named failed holds is_started.
     */
    public boolean isFailed() {
        return failed2;
    }

    /**
     * Returns the is_started column, held in the field named failed.
     */
    public boolean isStarted() {
        return failed;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Sets is_downloading; setContentShow sets the separate is_content_show flag.
     */
    public void setDownloading(boolean downloading) {
        this.contentShow = downloading;
    }

    public void setFailed2(boolean failed2) {
        this.failed2 = failed2;
    }

    public void setStarted(boolean started) {
        this.failed = started;
    }

    public String getAdaptiveUrl() {
        return adaptiveUrl;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getCatalogIdForContinueWatching() {
        return catalogIdForContinueWatching;
    }

    public String getCategory() {
        return category;
    }

    public String getCaption() {
        return caption;
    }

    public int getContentLength() {
        return contentLength;
    }

    /**
     * Returns the content_price column, held in the field named downloading.
     */
    public String getContentPrice() {
        return downloading;
    }

    public String getCustomHeaderString() {
        return customHeaderString;
    }

    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getLanguage() {
        return language;
    }

    public String getPlainType() {
        return plainType;
    }

    public String getPlanCategoryType() {
        return planCategoryType;
    }

    public int getProgress() {
        return progress;
    }

    public String getSelectedQualityUrl() {
        return selectedQualityUrl;
    }

    public String getShowId() {
        return showId;
    }

    public String getShowName() {
        return showName;
    }

    public String getSrtFilePath() {
        return srtFilePath;
    }

    public String getTheme() {
        return theme;
    }

    public String getThumbnailUrlForAgeRating() {
        return thumbnailUrlForAgeRating;
    }

    public String getThumbnailUrlForNotification() {
        return thumbnailUrlForNotification;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public long getValidTillDate() {
        return validTillDate;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setAdaptiveUrl(String adaptiveUrl) {
        this.adaptiveUrl = adaptiveUrl;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogIdForContinueWatching(String catalogIdForContinueWatching) {
        this.catalogIdForContinueWatching = catalogIdForContinueWatching;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    /**
     * Writes the content_price column through the field named downloading.
     */
    public void setContentPrice(String contentPrice) {
        this.downloading = contentPrice;
    }

    public void setCustomHeaderString(String customHeaderString) {
        this.customHeaderString = customHeaderString;
    }

    public void setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPlainType(String plainType) {
        this.plainType = plainType;
    }

    public void setPlanCategoryType(String planCategoryType) {
        this.planCategoryType = planCategoryType;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSelectedQualityUrl(String selectedQualityUrl) {
        this.selectedQualityUrl = selectedQualityUrl;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSrtFilePath(String srtFilePath) {
        this.srtFilePath = srtFilePath;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setThumbnailUrlForAgeRating(String thumbnailUrlForAgeRating) {
        this.thumbnailUrlForAgeRating = thumbnailUrlForAgeRating;
    }

    public void setThumbnailUrlForNotification(String thumbnailUrlForNotification) {
        this.thumbnailUrlForNotification = thumbnailUrlForNotification;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidTillDate(long validTillDate) {
        this.validTillDate = validTillDate;
    }

    /**
     * Writes contentShow2, the is_content_show column, not the is_downloading flag that
     * setDownloading sets.
     */
    public void setContentShow(boolean contentShow) {
        this.contentShow2 = contentShow;
    }

    @NonNull
    public String getContentId() {
        return contentId;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Must not be null, because content_id is the non-null primary key.
     */
    public void setContentId(@androidx.annotation.NonNull String contentId) {
        this.contentId = contentId;
    }

    /**
     * Writes the same thumbnailUrl field as setThumbnailUrl, so whichever setter runs last wins.
     */
    public void setThumbnailUrlAlias(String thumbnailUrlAlias) {
        this.thumbnailUrl = thumbnailUrlAlias;
    }

    public boolean isContentShow() {
        return contentShow2;
    }

    public boolean isInQueue() {
        return inQueue;
    }

    public void setInQueue(boolean inQueue) {
        this.inQueue = inQueue;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 29 of the 33 fields. contentShow, failed2, failed and validTillDate are left out, so
     * after a round trip they read as false, false, false and 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeString(this.title);
        dest.writeInt(this.progress);
        // Each boolean goes as one byte, 1 for true and 0 for false.
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
        dest.writeInt(this.contentLength);
        dest.writeString(this.thumbnailUrl);
        dest.writeByte(this.paused ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectedQualityUrl);
        dest.writeString(this.downloadFilePath);
        dest.writeString(this.catalogId);
        dest.writeByte(this.contentShow2 ? (byte) 1 : (byte) 0);
        dest.writeString(this.showName);
        dest.writeString(this.adaptiveUrl);
        dest.writeString(this.language);
        dest.writeString(this.userId);
        dest.writeString(this.planCategoryType);
        dest.writeString(this.srtFilePath);
        dest.writeByte(this.inQueue ? (byte) 1 : (byte) 0);
        dest.writeString(this.catalogIdForContinueWatching);
        dest.writeString(this.category);
        dest.writeString(this.caption);
        dest.writeString(this.thumbnailUrlForNotification);
        dest.writeString(this.theme);
        dest.writeString(this.showId);
        dest.writeString(this.friendlyId);
        dest.writeString(this.plainType);
        dest.writeString(this.downloading);
        dest.writeString(this.thumbnailUrlForAgeRating);
        dest.writeString(this.customHeaderString);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Adding or moving a field on one
     * side only shifts every later read into the wrong field.
     */
    public DownloadItem(Parcel in) {
        this.contentId = in.readString();
        this.title = in.readString();
        this.progress = in.readInt();
        // Any non-zero byte reads as true.
        this.finished = in.readByte() != 0;
        this.contentLength = in.readInt();
        this.thumbnailUrl = in.readString();
        this.paused = in.readByte() != 0;
        this.selectedQualityUrl = in.readString();
        this.downloadFilePath = in.readString();
        this.catalogId = in.readString();
        this.contentShow2 = in.readByte() != 0;
        this.showName = in.readString();
        this.adaptiveUrl = in.readString();
        this.language = in.readString();
        this.userId = in.readString();
        this.planCategoryType = in.readString();
        this.srtFilePath = in.readString();
        this.inQueue = in.readByte() != 0;
        this.catalogIdForContinueWatching = in.readString();
        this.category = in.readString();
        this.caption = in.readString();
        this.thumbnailUrlForNotification = in.readString();
        this.theme = in.readString();
        this.showId = in.readString();
        this.friendlyId = in.readString();
        this.plainType = in.readString();
        this.downloading = in.readString();
        this.thumbnailUrlForAgeRating = in.readString();
        this.customHeaderString = in.readString();
    }

    /**
     * Required by Parcelable so that framework code can rebuild DownloadItem objects, and arrays
     * of them, from a Parcel.
     */
    public static final Creator<DownloadItem> CREATOR = new Creator<DownloadItem>() {
        @Override
        public DownloadItem createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which must stay in step with writeToParcel.
            return new DownloadItem(source);
        }

        @Override
        public DownloadItem[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new DownloadItem[size];
        }
    };

}
