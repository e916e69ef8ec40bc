package io.app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteTemplateDao_Impl implements FavouriteTemplateDao {
    private final RoomDatabase __db;

    public FavouriteTemplateDao_Impl(RoomDatabase database) {
        this.__db = database;
    }

    @Override
    public List<String> getIds() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id FROM FavouriteTemplate", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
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
}
