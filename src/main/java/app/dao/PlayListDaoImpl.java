/*
 * Implements PlayListDao on a RoomDatabase. An INSERT OR REPLACE adapter binds each UserPlayList's
 * four getters in column order, and a shared DELETE statement clears the table. Both methods run
 * inside a transaction that is always ended in finally.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayListDaoImpl implements PlayListDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserPlayList> __insertionAdapterOfUserPlayList;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlayListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Indices 1 to 4 bind content_id, catalog_id, title and list_id in that order. A null field is
    // bound as NULL.
    this.__insertionAdapterOfUserPlayList = new EntityInsertionAdapter<UserPlayList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_play_list` (`content_id`,`catalog_id`,`title`,`list_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPlayList value) {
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

        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }

        if (value.getListId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListId());
        }
      }
    };
    // Compiled once and reused by deleteAll through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_play_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(UserPlayList... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items in the varargs array commit together or, if any insert throws, roll back
      // together.
      __insertionAdapterOfUserPlayList.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, including when
    // the delete throws. The return value is the number of rows removed, which is 0 for an empty
    // table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
