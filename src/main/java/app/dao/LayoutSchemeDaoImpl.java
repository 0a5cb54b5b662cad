/*
 * Implements LayoutSchemeDao on a RoomDatabase. The constructor prepares an INSERT OR REPLACE
 * adapter that binds a LayoutScheme2's five getters to the five placeholders in column order.
 * insert writes the whole varargs batch inside one transaction. getAll maps each cursor row into a
 * new LayoutScheme2 through its setters. Cursors and pooled queries are released in finally blocks
 * so that failures do not leak them.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LayoutSchemeDaoImpl implements LayoutSchemeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LayoutScheme2> __insertionAdapterOfLayoutScheme2;

  public LayoutSchemeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder indices 1 to 5 follow the column list: scheme_name, start_color, end_color,
    // middle_color and image_url. The bind calls must keep this order.
    this.__insertionAdapterOfLayoutScheme2 = new EntityInsertionAdapter<LayoutScheme2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `layout_scheme` (`scheme_name`,`start_color`,`end_color`,`middle_color`,`image_url`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LayoutScheme2 value) {
        // A null value is written as SQL NULL, otherwise as text. For example, a scheme with only
        // a name and an image URL binds (name, NULL, NULL, NULL, url).
        if (value.getSchemeName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSchemeName());
        }

        if (value.getStartColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartColor());
        }

        if (value.getEndColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndColor());
        }

        if (value.getMiddleColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMiddleColor());
        }

        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
      }
    };
  }

  @Override
  public void insert(LayoutScheme2... scheme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is written inside one transaction, so a failure partway rolls back every
      // scheme in the call. An empty array writes zero rows.
      __insertionAdapterOfLayoutScheme2.insert(scheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LayoutScheme2> getAll() {
    final String _sql = "SELECT * FROM layout_scheme";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Column indices are resolved by name below, so the order of columns in SELECT * does not
    // matter.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_name");
      final int _cursorIndexOfStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "start_color");
      final int _cursorIndexOfEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "end_color");
      final int _cursorIndexOfMiddleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_color");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // Presized to the cursor count. An empty table yields an empty list.
      final List<LayoutScheme2> _result = new ArrayList<LayoutScheme2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LayoutScheme2 _item;
        _item = new LayoutScheme2();
        final String _tmpSchemeName;
        if (_cursor.isNull(_cursorIndexOfSchemeName)) {
          _tmpSchemeName = null;
        } else {
          _tmpSchemeName = _cursor.getString(_cursorIndexOfSchemeName);
        }
        _item.setSchemeName(_tmpSchemeName);
        final String _tmpStartColor;
        if (_cursor.isNull(_cursorIndexOfStartColor)) {
          _tmpStartColor = null;
        } else {
          _tmpStartColor = _cursor.getString(_cursorIndexOfStartColor);
        }
        _item.setStartColor(_tmpStartColor);
        final String _tmpEndColor;
        if (_cursor.isNull(_cursorIndexOfEndColor)) {
          _tmpEndColor = null;
        } else {
          _tmpEndColor = _cursor.getString(_cursorIndexOfEndColor);
        }
        _item.setEndColor(_tmpEndColor);
        final String _tmpMiddleColor;
        if (_cursor.isNull(_cursorIndexOfMiddleColor)) {
          _tmpMiddleColor = null;
        } else {
          _tmpMiddleColor = _cursor.getString(_cursorIndexOfMiddleColor);
        }
        _item.setMiddleColor(_tmpMiddleColor);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        _result.add(_item);
      }
      // Row order is whatever SQLite returns, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because all five columns are strings that need no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
