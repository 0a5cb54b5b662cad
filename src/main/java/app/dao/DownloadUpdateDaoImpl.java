/*
 * Implements DownloadUpdateDao against a RoomDatabase using prepared SQL. The constructor builds
 * two statements: an insertion adapter for INSERT OR REPLACE and a shared DELETE statement that is
 * reused across calls. Each write method asserts it is not inside a suspending transaction, opens
 * a transaction, runs its statement, marks the transaction successful and always ends it in
 * finally. The read methods bind arguments to a pooled RoomSQLiteQuery, walk the cursor to copy
 * each column into a new DownloadUpdate, and close the cursor and release the query in finally.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadUpdateDaoImpl implements DownloadUpdateDao {
  // The database every statement and transaction in this class runs against.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DownloadUpdate> __insertionAdapterOfDownloadUpdate;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByContentId;

  public DownloadUpdateDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The placeholder order in the SQL must match the bind indices below: 1 is content_id, 2 is
    // catalog_id and 3 is last_played_position. Swapping either side would write values into the
    // wrong columns.
    this.__insertionAdapterOfDownloadUpdate = new EntityInsertionAdapter<DownloadUpdate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `download_update_table` (`content_id`,`catalog_id`,`last_played_position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadUpdate value) {
        // Each field is bound as SQL NULL when it is null, otherwise as text. For example,
        // contentId "c1", catalogId null and position "120" bind as ("c1", NULL, "120").
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }

        if (value.getCatalogId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatalogId());
        }

        if (value.getLastPlayedPosition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastPlayedPosition());
        }
      }
    };
    // A statement compiled once and shared. Callers must acquire it before use and release it
    // afterwards so the next call can reuse it.
    this.__preparedStmtOfDeleteByContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from download_update_table where content_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(DownloadUpdate update) {
    // Checks the calling context before the transaction opens. The insert commits only once
    // setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadUpdate.insert(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByContentId(String content_id) {
    __db.assertNotSuspendingTransaction();
    // Acquiring takes the shared statement; it is handed back in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContentId.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, content_id=NULL never matches, so such a call deletes
    // nothing and returns 0.
    if (content_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content_id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is not held
      // by a call that threw.
      __preparedStmtOfDeleteByContentId.release(_stmt);
    }
  }

  @Override
  public List<DownloadUpdate> getAll() {
    final String _sql = "SELECT * from download_update_table";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than silently yielding wrong values.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfLastPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_played_position");
      // Sized to the row count up front. An empty table produces an empty list, never null.
      final List<DownloadUpdate> _result = new ArrayList<DownloadUpdate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadUpdate _item;
        _item = new DownloadUpdate();
        final String _tmpContentId;
        // A NULL column becomes a null field rather than an empty string. The same pattern repeats
        // for each column.
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _item.setContentId(_tmpContentId);
        final String _tmpCatalogId;
        if (_cursor.isNull(_cursorIndexOfCatalogId)) {
          _tmpCatalogId = null;
        } else {
          _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
        }
        _item.setCatalogId(_tmpCatalogId);
        final String _tmpLastPlayedPosition;
        if (_cursor.isNull(_cursorIndexOfLastPlayedPosition)) {
          _tmpLastPlayedPosition = null;
        } else {
          _tmpLastPlayedPosition = _cursor.getString(_cursorIndexOfLastPlayedPosition);
        }
        _item.setLastPlayedPosition(_tmpLastPlayedPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadUpdate getByContentId(String content_id) {
    final String _sql = "SELECT * from download_update_table where content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (content_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfLastPlayedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_played_position");
      final DownloadUpdate _result;
      // Only the first row is read. Since content_id is the primary key, at most one row can
      // match.
      if(_cursor.moveToFirst()) {
        _result = new DownloadUpdate();
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _result.setContentId(_tmpContentId);
        final String _tmpCatalogId;
        if (_cursor.isNull(_cursorIndexOfCatalogId)) {
          _tmpCatalogId = null;
        } else {
          _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
        }
        _result.setCatalogId(_tmpCatalogId);
        final String _tmpLastPlayedPosition;
        if (_cursor.isNull(_cursorIndexOfLastPlayedPosition)) {
          _tmpLastPlayedPosition = null;
        } else {
          _tmpLastPlayedPosition = _cursor.getString(_cursorIndexOfLastPlayedPosition);
        }
        _result.setLastPlayedPosition(_tmpLastPlayedPosition);
      } else {
        // Returns null when no row has this content id, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is plain text and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
