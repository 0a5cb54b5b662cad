/*
 * Room data-access interface for download_table, whose rows are DownloadItem entities keyed by
 * content_id. It inserts or replaces whole rows, updates rows by key, and reads one row, all rows
 * or rows by category. It also rewrites groups of status columns for a given content id. Two of
 * its reads return LiveData, which Room refreshes whenever the table changes.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DownloadDao {

	/**
	 * A row with the same content_id is replaced, not duplicated.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(DownloadItem downloadItem);

	/**
	 * Matches the existing row by its content_id primary key; nothing is written when no row
	 * matches.
	 */
	@Update
	void update(DownloadItem downloadItem);

	@Query("SELECT * from download_table where content_id = :contentId")
	DownloadItem getByContentId(String contentId);

	@Query("UPDATE download_table SET is_failed=:isDownloadFailed WHERE content_id=:contentId")
	void setFailedByContentId(boolean isDownloadFailed, String contentId);

	@Query("SELECT * from download_table")
	LiveData<List<DownloadItem>> getAllDownloads();

	@Query("SELECT * from download_table")
	List<DownloadItem> getAllDownloadList();

	@Query("DELETE FROM download_table")
	void deleteAll();

	/**
	 * Returns the count of deleted rows, 0 or 1, since content_id is the key.
	 */
	@Query("DELETE from download_table where content_id=:contentId")
	int deleteByContentId(String contentId);

	/**
	 * Overwrites eight status columns at once, so callers must pass the current value of every
	 * flag they do not mean to change.
	 */
	@Query("UPDATE download_table SET is_in_que=:isInQUe, is_download_finished=:isDownloaded, is_download_paused=:isPaused, is_failed=:downloadFailed,is_started=:isStarted,progress=:progress,is_downloading=:isDownloading,download_file_path=:filePath WHERE content_id=:contentId")
	void updateStatus(boolean isInQUe, boolean isDownloaded, boolean isPaused, boolean downloadFailed,
			boolean isStarted, int progress, boolean isDownloading, String filePath, String contentId);

	@Query("SELECT * from download_table where category=:category")
	LiveData<List<DownloadItem>> getByCategory(String category);

	/**
	 * Writes five columns and leaves is_failed, is_started and is_downloading as they are.
	 * contentId is the fourth parameter, not the last.
	 */
	@Query("UPDATE download_table SET is_in_que=:isInQue, download_file_path=:deviceFilePath, is_download_paused=:isDownloadPaused, progress=:progress, is_download_finished=:isFinished where content_id=:contentId")
	void updateDownloadState(boolean isInQue, String deviceFilePath, int progress, String contentId, boolean isDownloadPaused, boolean isFinished);
}
