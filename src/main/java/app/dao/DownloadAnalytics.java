/*
 * Room entity for one row of download_analytics_table, holding playback and download statistics
 * for a media item together with attributes of the user, keyed by itemId. Only is_finished,
 * pause_count and play_count are primitives. Every other column is a String, so positions, sizes,
 * dimensions and dates are stored as text, and any parsing into numbers is left to callers. The
 * fields are public and also have plain getters and setters, so writes through either path change
 * the same state.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The table name and every ColumnInfo name below define the schema Room checks against the
 * database file. Renaming a Java field alone leaves the stored layout unchanged, but changing one
 * of these strings changes the table the app expects. No constructor is declared, so Room builds
 * rows with the implicit no-argument constructor and then fills the fields.
 */
@Entity(tableName = "download_analytics_table")
public class DownloadAnalytics {

    /**
     * A primitive boolean, so a new instance starts as false. Room stores it as a NOT NULL integer
     * column, so it can never read back as null.
     */
    @ColumnInfo(name = "is_finished")
    public boolean finished;
    /**
     * Both counters are primitive ints that start at 0. The class only stores them and never
     * increments them; setPauseCount and setPlayCount overwrite the value.
     */
    @ColumnInfo(name = "pause_count")
    public int pauseCount;
    @ColumnInfo(name = "play_count")
    public int playCount;
    @ColumnInfo(name = "play_type")
    public String playType;
    @ColumnInfo(name = "url")
    public String url;
    /**
     * The column name stateuser does not match the field name userState. Hand-written SQL in a DAO
     * must use the column name.
     */
    @ColumnInfo(name = "stateuser")
    public String userState;
    @ColumnInfo(name = "last_position")
    public String lastPosition;
    /**
     * From here on, most column names are short ma_ forms that differ from their field names.
     * Queries must use these strings exactly as written.
     */
    @ColumnInfo(name = "ma_fs")
    public String mediaFileSize;
    @ColumnInfo(name = "ma_id")
    public String mediaId;
    @ColumnInfo(name = "ma_le")
    public String mediaLength;
    @ColumnInfo(name = "ma_mt")
    public String mediaType;
    @ColumnInfo(name = "ma_pn")
    public String mediaPublishName;
    /**
     * The sole primary key and the only field marked NonNull. Two objects with the same itemId
     * address the same row, and a null itemId breaks the column's NOT NULL constraint when the row
     * is written.
     */
    @ColumnInfo(name = "m_item_id")
    @NonNull
    @PrimaryKey()
    public String itemId;
    @ColumnInfo(name = "ma_ps")
    public String mediaPlayStart;
    @ColumnInfo(name = "ma_re")
    public String mediaReleaseDate;
    @ColumnInfo(name = "ma_st")
    public String mediaState;
    @ColumnInfo(name = "ma_ti")
    public String mediaTitle;
    @ColumnInfo(name = "ma_h")
    public String mediaHeight;
    @ColumnInfo(name = "ma_w")
    public String mediaWidth;
    @ColumnInfo(name = "mediaCategory")
    public String mediaCategory;
    @ColumnInfo(name = "mediaContentType")
    public String mediaContentType;
    @ColumnInfo(name = "mediaGenre")
    public String mediaGenre;
    @ColumnInfo(name = "language")
    public String language;
    /**
     * setCurrentPlaylist takes a value named as a playlist ID, so this column holds that
     * identifier as text rather than playlist content.
     */
    @ColumnInfo(name = "cur_playlist")
    public String currentPlaylist;
    /**
     * The user profile columns from here to userId are copied into each analytics row, so one row
     * carries both the media statistics and the user attributes without referring to another
     * table.
     */
    @ColumnInfo(name = "userage")
    public  String userAge;
    @ColumnInfo(name = "bitrate")
    public String bitrate;
    @ColumnInfo(name = "gender")
    public  String userGender;
    @ColumnInfo(name = "userperiod")
    public String userPeriod;
    @ColumnInfo(name = "userPlanType")
    public String userPlanType;
    @ColumnInfo(name = "userCustomPlan")
    public String userCustomPlan;
    @ColumnInfo(name = "userId")
    public  String userId;

    /**
     * The accessors below are plain pass-throughs with no validation or conversion. A String is
     * returned exactly as stored, null included.
     */
    public String getUserCustomPlan() {
        return userCustomPlan;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPlanType() {
        return userPlanType;
    }

    public String getUserAge() {
        return userAge;
    }

    public String getUserPeriod() {
        return userPeriod;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Stores whatever identifier is passed under currentPlaylist; no format is checked.
     */
    public void setCurrentPlaylist(String currentPlaylistID) {
        this.currentPlaylist = currentPlaylistID;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setLanguage(String mlanguage) {
        this.language = mlanguage;
    }

    public void setLastPosition(String lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setMediaFileSize(String mediaFileSize) {
        this.mediaFileSize = mediaFileSize;
    }

    public void setMediaHeight(String mediaHeight) {
        this.mediaHeight = mediaHeight;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaLength(String mediaLength) {
        this.mediaLength = mediaLength;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaPublishName(String mediaPublishName) {
        this.mediaPublishName = mediaPublishName;
    }

    public void setMediaPlayStart(String mediaPlayStart) {
        this.mediaPlayStart = mediaPlayStart;
    }

    public void setMediaReleaseDate(String mediaReleaseDate) {
        this.mediaReleaseDate = mediaReleaseDate;
    }

    public void setMediaState(String mediaState) {
        this.mediaState = mediaState;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    public void setMediaWidth(String mediaWidth) {
        this.mediaWidth = mediaWidth;
    }

    public void setMediaCategory(String category) {
        this.mediaCategory = category;
    }

    public void setMediaContentType(String contentType) {
        this.mediaContentType = contentType;
    }

    public void setMediaGenre(String genre) {
        this.mediaGenre = genre;
    }

    public String getBitrate() {
        return bitrate;
    }

    /**
     * Replaces the count outright rather than adding to it. To record one more pause, read
     * getPauseCount, add one and pass the sum back, for example 2 becomes 3.
     */
    public void setPauseCount(int pauseCount) {
        this.pauseCount = pauseCount;
    }

    public String getItemId() {
        return itemId;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public String getCurrentPlaylist() {
        return currentPlaylist;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    /**
     * Uses the is prefix for the boolean field finished, pairing with setFinished.
     */
    public boolean isFinished() {
        return finished;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLanguage() {
        return language;
    }

    public void setUserCustomPlan(String customPlan) {
        this.userCustomPlan = customPlan;
    }

    public String getLastPosition() {
        return lastPosition;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMediaFileSize() {
        return mediaFileSize;
    }

    public void setUserPlanType(String userPlanType) {
        this.userPlanType = userPlanType;
    }

    public String getMediaHeight() {
        return mediaHeight;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setUserPeriod(String userPeriod) {
        this.userPeriod = userPeriod;
    }

    public String getMediaLength() {
        return mediaLength;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaPublishName() {
        return mediaPublishName;
    }

    public String getMediaPlayStart() {
        return mediaPlayStart;
    }

    public String getMediaReleaseDate() {
        return mediaReleaseDate;
    }

    public String getMediaState() {
        return mediaState;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public String getMediaWidth() {
        return mediaWidth;
    }

    public String getMediaCategory() {
        return mediaCategory;
    }

    public String getMediaContentType() {
        return mediaContentType;
    }

    public String getMediaGenre() {
        return mediaGenre;
    }

    public int getPauseCount() {
        return pauseCount;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getPlayType() {
        return playType;
    }

    public String getUserState() {
        return userState;
    }

    public String getUrl() {
        return url;
    }
}
