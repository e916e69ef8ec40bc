/*
 * Room implementation of AssetCacheDao: it looks up one AssetCache row by template id and turns it
 * into an AssetVariant. The cursor and the pooled statement are released whatever the outcome.
 */
package io.app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class AssetCacheDao_Impl implements AssetCacheDao {
    private final RoomDatabase __db;

    public AssetCacheDao_Impl(RoomDatabase database) {
        this.__db = database;
    }

    @Override
    public AssetVariant findByTemplate(String templateId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT _id, localUrl, bgType FROM AssetCache WHERE _id = ?", 1);
        statement.bindString(1, templateId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Only the first matching row is read. A null localUrl stays null, and when no row
            // matches the method returns null.
            return cursor.moveToFirst() ? new AssetVariant(cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2)) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
