/*
 * Stores and reads per-item playback analytics rows through Room, keyed for lookups by m_item_id.
 * Inserts bind the entity's 31 fields through DownloadDaoImpl.bindArgs. Updates and deletes run as
 * shared statements through DownloadDaoImpl.execute, each in its own transaction. Reads go through
 * queryList, which maps every row with readItem and frees the cursor and the query afterwards.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AnalyticsDao over download_analytics_table (AppDatabase_Impl builds it
 * under this name).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDaoImpl implements AnalyticsDao {
  // The database that every query and transaction in this class runs against.
  public final RoomDatabase __db;

  // INSERT OR REPLACE: a row that clashes on the table's key is replaced instead of failing.
  public final EntityInsertionAdapter<DownloadAnalytics> __insertionAdapterOfDownloadAnalytics;

  // Writes only last_position for one m_item_id and leaves the other columns as they are.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLastPosition;

  // Removes the rows with the given m_item_id.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByItemId;

  public UserProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadAnalytics = new EntityInsertionAdapter<DownloadAnalytics>(__db) {
      @Override
      public String createQuery() {
        // There are 31 placeholders in the same order as the fields bound below.
        return "INSERT OR REPLACE INTO `download_analytics_table` (`is_finished`,`ma_id`,`ma_ti`,`ma_re`,`ma_mt`,`ma_pn`,`ma_st`,`ma_le`,`ma_ps`,`ma_w`,`ma_h`,`ma_fs`,`url`,`language`,`mediaCategory`,`mediaContentType`,`mediaGenre`,`cur_playlist`,`bitrate`,`userage`,`gender`,`stateuser`,`userperiod`,`userPlanType`,`userCustomPlan`,`userId`,`pause_count`,`play_count`,`play_type`,`m_item_id`,`last_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadAnalytics value) {
        // Booleans are stored as 0/1 and the int counters as integers. Everything else is bound as
        // text, and null fields as NULL.
        DownloadDaoImpl.bindArgs(stmt, 1, value.finished, value.mediaId, value.mediaTitle, value.mediaReleaseDate,
            value.mediaType, value.mediaPublishName, value.mediaState, value.mediaLength, value.mediaPlayStart,
            value.mediaWidth, value.mediaHeight, value.mediaFileSize, value.url, value.language, value.mediaCategory,
            value.mediaContentType, value.mediaGenre, value.currentPlaylist, value.bitrate, value.userAge,
            value.userGender, value.userState, value.userPeriod, value.userPlanType, value.userCustomPlan,
            value.userId, value.pauseCount, value.playCount, value.playType, value.itemId, value.lastPosition);
      }
    };
    this.__preparedStmtOfUpdateLastPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE download_analytics_table SET last_position=? WHERE m_item_id=?";
      }
    };
    this.__preparedStmtOfDeleteByItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from download_analytics_table where m_item_id=?";
      }
    };
  }

  private static String string(Cursor cursor, String column) {
    int index = cursor.getColumnIndexOrThrow(column);
    // A NULL column stays null rather than becoming a string.
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static DownloadAnalytics readItem(Cursor cursor) {
    DownloadAnalytics item = new DownloadAnalytics();
    // is_finished holds 0/1, so any nonzero value reads as true.
    item.finished = cursor.getInt(cursor.getColumnIndexOrThrow("is_finished")) != 0;
    item.mediaId = string(cursor, "ma_id");
    item.mediaTitle = string(cursor, "ma_ti");
    item.mediaReleaseDate = string(cursor, "ma_re");
    item.mediaType = string(cursor, "ma_mt");
    item.mediaPublishName = string(cursor, "ma_pn");
    item.mediaState = string(cursor, "ma_st");
    item.mediaLength = string(cursor, "ma_le");
    item.mediaPlayStart = string(cursor, "ma_ps");
    item.mediaWidth = string(cursor, "ma_w");
    item.mediaHeight = string(cursor, "ma_h");
    item.mediaFileSize = string(cursor, "ma_fs");
    item.url = string(cursor, "url");
    item.language = string(cursor, "language");
    item.mediaCategory = string(cursor, "mediaCategory");
    item.mediaContentType = string(cursor, "mediaContentType");
    item.mediaGenre = string(cursor, "mediaGenre");
    item.currentPlaylist = string(cursor, "cur_playlist");
    item.bitrate = string(cursor, "bitrate");
    item.userAge = string(cursor, "userage");
    item.userGender = string(cursor, "gender");
    item.userState = string(cursor, "stateuser");
    item.userPeriod = string(cursor, "userperiod");
    item.userPlanType = string(cursor, "userPlanType");
    item.userCustomPlan = string(cursor, "userCustomPlan");
    item.userId = string(cursor, "userId");
    // The counters are read as ints. Every other field is text.
    item.pauseCount = cursor.getInt(cursor.getColumnIndexOrThrow("pause_count"));
    item.playCount = cursor.getInt(cursor.getColumnIndexOrThrow("play_count"));
    item.playType = string(cursor, "play_type");
    item.itemId = string(cursor, "m_item_id");
    // last_position is kept as a string here, just as updateLastPosition writes it.
    item.lastPosition = string(cursor, "last_position");
    return item;
  }

  private List<DownloadAnalytics> queryList(String sql, Object... args) {
    // Checked here, so every read through this method is guarded.
    __db.assertNotSuspendingTransaction();
    // Takes a pooled query sized to the number of arguments. It is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    DownloadDaoImpl.bindArgs(_statement, 1, args);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DownloadAnalytics> _result = new ArrayList<DownloadAnalytics>(_cursor.getCount());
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

  @Override
  public void insert(DownloadAnalytics downloadAnalytics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the insert. The transaction commits only if this returns normally.
      __insertionAdapterOfDownloadAnalytics.insert(downloadAnalytics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadAnalytics getByItemId(String contentId) {
    List<DownloadAnalytics> items = queryList("SELECT * from download_analytics_table where m_item_id=?", contentId);
    // Yields the first row for that m_item_id, or null when there is none.
    return items.isEmpty() ? null : items.get(0);
  }

  @Override
  public List<DownloadAnalytics> getAllAnalytics() {
    // Returns every row. The list is empty, not null, when the table is empty.
    return queryList("SELECT * from download_analytics_table");
  }

  @Override
  public void updateLastPosition(String last_position, String contentId) {
    // The argument order matches the SQL: the position first, then the key for the WHERE clause.
    DownloadDaoImpl.execute(__db, __preparedStmtOfUpdateLastPosition, last_position, contentId);
  }

  @Override
  public int deleteByItemId(String contentId) {
    // Returns the number of rows deleted, which is 0 when no row matches.
    return DownloadDaoImpl.execute(__db, __preparedStmtOfDeleteByItemId, contentId);
  }

  // No type converters are needed, since every field is bound as a number or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
