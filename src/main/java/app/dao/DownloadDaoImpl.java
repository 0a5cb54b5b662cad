/*
 * Stores and reads download records in download_table through Room. Writes go through two entity
 * adapters (insert-or-replace, and update by content_id) and five shared statements, each run by
 * execute inside its own transaction. Reads go through queryList, which binds the arguments, maps
 * each cursor row with readItem, and then frees the cursor and the query. bindItem and readItem
 * use the same field-to-column pairing. Two methods return LiveData that re-runs its query
 * whenever Room's invalidation tracker reports a change to download_table. bindArgs and execute
 * are package-level so that UserProfileDaoImpl can reuse them.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of DownloadDao over download_table. Rows are read and written through the
 * entity's fields, whose names do not follow the column names (see DownloadItem).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDaoImpl implements DownloadDao {
  // The 33 column names in bind order. Both the insert and the update build their SQL from this
  // string, and bindItem binds in the same order. Adding a column therefore means changing this
  // string, the insert's placeholder count, the update's key index 34 and bindItem together.
  public static final String COLUMNS = "`content_id`,`title`,`progress`,`is_download_finished`,`content_length`,`thumb_nail_url`,`is_download_paused`,`selected_quality_url`,`download_file_path`,`catalog_id`,`is_content_show`,`show_name`,`adaptive_url`,`language`,`user_id`,`plan_category_type`,`srt_file_path`,`is_in_que`,`catalog_id_for_continue_watching`,`caption`,`thumb_nail_url_for_Notification`,`theme`,`show_id`,`friendly_id`,`plain_type`,`is_failed`,`is_downloading`,`is_started`,`valid_till_date`,`content_price`,`thumbnail_url_for_age_rating`,`custom_header_string`,`category`";

  // The database that every query and transaction in this class runs against.
  public final RoomDatabase __db;

  // INSERT OR REPLACE: when an item's content_id already has a row, that row is replaced instead
  // of the insert failing.
  public final EntityInsertionAdapter<DownloadItem> __insertionAdapterOfDownloadItem;

  // Rewrites one whole row, chosen by content_id. If no row has that content_id, nothing changes.
  public final EntityDeletionOrUpdateAdapter<DownloadItem> __updateAdapterOfDownloadItem;

  // Each shared statement is compiled from fixed SQL and reused across calls through
  // acquire/release in execute.
  public final SharedSQLiteStatement __preparedStmtOfSetFailedByContentId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByContentId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadState;

  public DownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadItem = new EntityInsertionAdapter<DownloadItem>(__db) {
      @Override
      public String createQuery() {
        // There are 33 placeholders, one per COLUMNS entry, which bind fills starting at index 1.
        return "INSERT OR REPLACE INTO `download_table` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadItem value) {
        bindItem(stmt, value);
      }
    };
    // @Update matches on the primary key: every column is rewritten, then content_id is bound
    // once more (index 34) for the WHERE clause.
    this.__updateAdapterOfDownloadItem = new EntityDeletionOrUpdateAdapter<DownloadItem>(__db) {
      @Override
      public String createQuery() {
        // Every "`,`" separator gains " = ?", and the suffix covers the last column. For example,
        // "`a`,`b`" becomes "`a` = ?,`b` = ?". This gives 33 SET placeholders followed by the
        // WHERE placeholder.
        return "UPDATE OR ABORT `download_table` SET " + COLUMNS.replace("`,`", "` = ?,`") + " = ? WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadItem value) {
        bindItem(stmt, value);
        // The 33 SET values take indexes 1 to 33, so the key lands at index 34.
        bindArgs(stmt, 34, value.contentId);
      }
    };
    this.__preparedStmtOfSetFailedByContentId = statement(__db, "UPDATE download_table SET is_failed=? WHERE content_id=?");
    this.__preparedStmtOfDeleteAll = statement(__db, "DELETE FROM download_table");
    this.__preparedStmtOfDeleteByContentId = statement(__db, "DELETE from download_table where content_id=?");
    this.__preparedStmtOfUpdateStatus = statement(__db, "UPDATE download_table SET is_in_que=?, is_download_finished=?, is_download_paused=?, is_failed=?,is_started=?,progress=?,is_downloading=?,download_file_path=? WHERE content_id=?");
    this.__preparedStmtOfUpdateDownloadState = statement(__db, "UPDATE download_table SET is_in_que=?, download_file_path=?, is_download_paused=?, progress=?, is_download_finished=? where content_id=?");
  }

  // Wraps one fixed SQL string as a shared statement bound to db.
  private static SharedSQLiteStatement statement(RoomDatabase db, final String query) {
    return new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return query;
      }
    };
  }

  // Binds values from the given index on: null as NULL, booleans as 0/1, numbers as longs.
  static void bindArgs(SupportSQLiteProgram stmt, int from, Object... args) {
    // Index from + i is 1-based, as SQLite expects. For example, bindArgs(stmt, 1, true, 5, "x")
    // binds 1 at index 1, 5 at index 2 and "x" at index 3.
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      if (arg == null) {
        stmt.bindNull(from + i);
      } else if (arg instanceof Boolean) {
        stmt.bindLong(from + i, ((Boolean) arg) ? 1 : 0);
      } else if (arg instanceof Number) {
        // int progress and long dates both go through this branch and are stored as INTEGER.
        stmt.bindLong(from + i, ((Number) arg).longValue());
      } else {
        // Strings, and any other type via toString, are bound as text.
        stmt.bindString(from + i, arg.toString());
      }
    }
  }

  // Same order as COLUMNS.
  private static void bindItem(SupportSQLiteStatement stmt, DownloadItem value) {
    // Several fields sit under columns with other names: contentShow2→is_content_show,
    // failed2→is_failed, contentShow→is_downloading, failed→is_started, downloading→content_price.
    // readItem reads them back with the same pairing.
    bindArgs(stmt, 1, value.contentId, value.title, value.progress, value.finished, value.contentLength,
        value.thumbnailUrl, value.paused, value.selectedQualityUrl, value.downloadFilePath, value.catalogId,
        value.contentShow2, value.showName, value.adaptiveUrl, value.language, value.userId,
        value.planCategoryType, value.srtFilePath, value.inQueue, value.catalogIdForContinueWatching,
        value.caption, value.thumbnailUrlForNotification, value.theme, value.showId, value.friendlyId,
        value.plainType, value.failed2, value.contentShow, value.failed, value.validTillDate,
        value.downloading, value.thumbnailUrlForAgeRating, value.customHeaderString, value.category);
  }

  private static String string(Cursor cursor, String column) {
    int index = cursor.getColumnIndexOrThrow(column);
    // A NULL column stays null rather than becoming a string.
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static long number(Cursor cursor, String column) {
    // Flag columns come back as 0/1 and are turned into booleans by != 0 in readItem. Integer
    // fields are cast down to int.
    return cursor.getLong(cursor.getColumnIndexOrThrow(column));
  }

  // Columns are looked up by name, not by position, so the column order of SELECT * does not
  // matter. A missing column throws.
  private static DownloadItem readItem(Cursor cursor) {
    DownloadItem item = new DownloadItem();
    item.contentId = string(cursor, "content_id");
    item.title = string(cursor, "title");
    item.progress = (int) number(cursor, "progress");
    item.finished = number(cursor, "is_download_finished") != 0;
    item.contentLength = (int) number(cursor, "content_length");
    item.thumbnailUrl = string(cursor, "thumb_nail_url");
    item.paused = number(cursor, "is_download_paused") != 0;
    item.selectedQualityUrl = string(cursor, "selected_quality_url");
    item.downloadFilePath = string(cursor, "download_file_path");
    item.catalogId = string(cursor, "catalog_id");
    item.contentShow2 = number(cursor, "is_content_show") != 0;
    item.showName = string(cursor, "show_name");
    item.adaptiveUrl = string(cursor, "adaptive_url");
    item.language = string(cursor, "language");
    item.userId = string(cursor, "user_id");
    item.planCategoryType = string(cursor, "plan_category_type");
    item.srtFilePath = string(cursor, "srt_file_path");
    item.inQueue = number(cursor, "is_in_que") != 0;
    item.catalogIdForContinueWatching = string(cursor, "catalog_id_for_continue_watching");
    item.caption = string(cursor, "caption");
    item.thumbnailUrlForNotification = string(cursor, "thumb_nail_url_for_Notification");
    item.theme = string(cursor, "theme");
    item.showId = string(cursor, "show_id");
    item.friendlyId = string(cursor, "friendly_id");
    item.plainType = string(cursor, "plain_type");
    item.failed2 = number(cursor, "is_failed") != 0;
    item.contentShow = number(cursor, "is_downloading") != 0;
    item.failed = number(cursor, "is_started") != 0;
    item.validTillDate = number(cursor, "valid_till_date");
    item.downloading = string(cursor, "content_price");
    item.thumbnailUrlForAgeRating = string(cursor, "thumbnail_url_for_age_rating");
    item.customHeaderString = string(cursor, "custom_header_string");
    item.category = string(cursor, "category");
    return item;
  }

  private List<DownloadItem> queryList(String sql, Object... args) {
    // Takes a pooled query sized to the number of arguments. It is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bindArgs(_statement, 1, args);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count, so the list does not grow while the rows are read.
      final List<DownloadItem> _result = new ArrayList<DownloadItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readItem(_cursor));
      }
      return _result;
    } finally {
      // Runs even when readItem throws, so the cursor and the pooled query are always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /** Runs a shared update/delete statement with its arguments in a transaction of db. */
  static int execute(RoomDatabase __db, SharedSQLiteStatement shared, Object... args) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    bindArgs(_stmt, 1, args);
    __db.beginTransaction();
    try {
      // Returns the number of rows changed or deleted. If this throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returned after the transaction ends, so the next caller can reuse the compiled statement.
      shared.release(_stmt);
    }
  }

  @Override
  public void insert(DownloadItem downloadItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadItem.insert(downloadItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DownloadItem downloadItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the item through bindItem plus the key, then runs the UPDATE.
      __updateAdapterOfDownloadItem.handle(downloadItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadItem getByContentId(String contentId) {
    __db.assertNotSuspendingTransaction();
    List<DownloadItem> items = queryList("SELECT * from download_table where content_id = ?", contentId);
    // Yields the first matching row, or null when content_id has no row.
    return items.isEmpty() ? null : items.get(0);
  }

  @Override
  public void setFailedByContentId(boolean isDownloadFailed, String contentId) {
    // The flag is bound as 0/1, followed by the key.
    execute(__db, __preparedStmtOfSetFailedByContentId, isDownloadFailed, contentId);
  }

  @Override
  public LiveData<List<DownloadItem>> getAllDownloads() {
    // The query runs when the LiveData is observed and again each time download_table is
    // invalidated by a write. false means it does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_table"}, false, new Callable<List<DownloadItem>>() {
      @Override
      public List<DownloadItem> call() {
        return queryList("SELECT * from download_table");
      }
    });
  }

  @Override
  public List<DownloadItem> getAllDownloadList() {
    __db.assertNotSuspendingTransaction();
    return queryList("SELECT * from download_table");
  }

  @Override
  public void deleteAll() {
    // Passes no arguments. The count of deleted rows is dropped here.
    execute(__db, __preparedStmtOfDeleteAll);
  }

  @Override
  public int deleteByContentId(String contentId) {
    // Returns the number of rows deleted, which is 0 when no row matches.
    return execute(__db, __preparedStmtOfDeleteByContentId, contentId);
  }

  @Override
  public void updateStatus(boolean isInQUe, boolean isDownloaded, boolean isPaused, boolean downloadFailed,
      boolean isStarted, int progress, boolean isDownloading, String filePath, String contentId) {
    // The arguments are already in the SQL's placeholder order, with contentId last for the WHERE
    // clause.
    execute(__db, __preparedStmtOfUpdateStatus, isInQUe, isDownloaded, isPaused, downloadFailed, isStarted, progress,
        isDownloading, filePath, contentId);
  }

  @Override
  public LiveData<List<DownloadItem>> getByCategory(final String category) {
    // A null category binds NULL, and "category=NULL" matches no row in SQL, so the list is then
    // empty.
    return __db.getInvalidationTracker().createLiveData(new String[]{"download_table"}, false, new Callable<List<DownloadItem>>() {
      @Override
      public List<DownloadItem> call() {
        return queryList("SELECT * from download_table where category=?", category);
      }
    });
  }

  @Override
  public void updateDownloadState(boolean isInQue, String deviceFilePath, int progress, String contentId,
      boolean isDownloadPaused, boolean isFinished) {
    // The parameter order differs from the SQL, so the values are re-ordered to match the
    // placeholders: is_in_que, download_file_path, is_download_paused, progress,
    // is_download_finished, then content_id.
    execute(__db, __preparedStmtOfUpdateDownloadState, isInQue, deviceFilePath, isDownloadPaused, progress, isFinished,
        contentId);
  }

  // No type converters are needed, since every field is bound as a number or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
