/*
 * Implements RecentSearchDao on Room directly. It can insert or replace one search text, delete
 * every row, and expose the whole recentSearch table as LiveData. Each write first asserts that it
 * is not running inside a suspending transaction, then runs in its own transaction, which is
 * marked successful only if the statement did not throw. The observing query runs again whenever
 * Room's invalidation tracker reports a change to recentSearch, and it maps each row's data column
 * to a RecentSearch.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.concurrent.Callable;

public final class RecentSearchDao2 implements RecentSearchDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<RecentSearch> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * The insert adapter and the delete-all statement are built once here and reused on every
     * call.
     */
    public RecentSearchDao2(RoomDatabase db) {
        this.db = db;
        insertionAdapter = new EntityInsertionAdapter<RecentSearch>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, RecentSearch entity) {
                // A null search text is bound as SQL NULL instead of being passed to bindString.
                if (entity.getSearchText() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSearchText());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing
                // row instead of raising an error.
                return "INSERT OR REPLACE INTO `recentSearch` (`data`) VALUES (?)";
            }
        };
        // The deletion adapter is built but never kept.
        new EntityDeletionOrUpdateAdapter<RecentSearch>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, RecentSearch entity) {
                if (entity.getSearchText() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSearchText());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `recentSearch` WHERE `data` = ?";
            }
        };
        // A shared statement compiles once. Each call acquires it and must release it afterwards.
        deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM recentSearch";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because the only column is a plain string.
        return Collections.emptyList();
    }

    @Override
    public LiveData<List<RecentSearch>> observeAll() {
        // The query takes 0 bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recentSearch", 0);
        return this.db.getInvalidationTracker()
                .createLiveData(new String[]{"recentSearch"}, false, new Callable<List<RecentSearch>>() {
            @Override
            public List<RecentSearch> call() throws Exception {
                Cursor cursor = DBUtil.query(db, query, false, null);
                List<RecentSearch> list;
                try {
                    // Looks up the column by name and throws if the result has no data column.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    // Sizes the list to the row count up front. An empty table gives an empty
                    // list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL cell becomes a RecentSearch with null text.
                        String data = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        list.add(new RecentSearch(data));
                    }
                } finally {
                    // Closes the cursor even if reading a row throws.
                    cursor.close();
                }
                return list;
            }

            // The query is released once the LiveData's callable is collected.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void insert(RecentSearch data) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(data);
            // Without this call, endTransaction would roll the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        db.beginTransaction();
        int executeUpdateDelete;
        try {
            // Returns the number of rows removed: 5 for a table with five searches, 0 for an empty
            // one.
            executeUpdateDelete = statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Releases the statement in finally, so it goes back to the shared pool even when the
            // delete fails.
            deleteAllStatement.release(statement);
        }
        return executeUpdateDelete;
    }
}
