/*
 * Implements the favourites DAO over a RoomDatabase with plain SQL: both reads run a query and
 * copy the id column from the cursor, and both writes share one helper that binds the id and runs
 * the statement inside a transaction.
 */
package io.app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteTemplateDao_Impl implements FavouriteTemplateDao {
    private final RoomDatabase __db;

    public FavouriteTemplateDao_Impl(RoomDatabase database) {
        this.__db = database;
    }

    @Override
    public List<String> getIds() {
        // The second argument is the number of bind arguments; the pooled statement goes back
        // through release in finally.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id FROM FavouriteTemplate", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Sized to the row count; an empty table gives an empty list, not null.
            List<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public FavouriteEntry find(String id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id FROM FavouriteTemplate WHERE id = ?", 1);
        statement.bindString(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Only the first row is read; no match returns null, which FavouriteToggleTask takes
            // to mean not yet a favourite.
            return cursor.moveToFirst() ? new FavouriteEntry(cursor.getString(0)) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insert(FavouriteEntry entry) {
        write("INSERT OR REPLACE INTO FavouriteTemplate (id) VALUES (?)", entry.id);
    }

    @Override
    public void delete(String id) {
        write("DELETE FROM FavouriteTemplate WHERE id = ?", id);
    }

    private void write(String sql, String id) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__db.compileStatement(sql);
        statement.bindString(1, id);
        this.__db.beginTransaction();
        try {
            // The change is committed only if setTransactionSuccessful runs; if
            // executeUpdateDelete throws, endTransaction rolls it back.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // A failure while closing is swallowed so it does not replace the transaction's
            // outcome.
            try {
                statement.close();
            } catch (Exception ignored) {
            }
        }
    }
}
