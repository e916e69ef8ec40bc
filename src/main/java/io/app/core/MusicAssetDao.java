/*
 * Room data access for MusicAssetCache rows, which pair a templateId with a localPath. Inserts go
 * through an EntityInsertionAdapter inside a transaction. Lookups run a pooled, parameterised
 * query and build at most one entity from the cursor.
 */
package io.app.core;



import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

public final class MusicAssetDao implements MusicAssetQueries {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<MusicAssetCache> __insertionAdapterOfMusicAssetCache;

    public class CacheInsertAdapter extends EntityInsertionAdapter<MusicAssetCache> {
        @Override
        public String createQuery() {
            // With SQLite's OR REPLACE, an insert that conflicts with an existing row on a unique
            // key replaces that row instead of failing.
            return "INSERT OR REPLACE INTO `MusicAssetCache` (`templateId`,`localPath`) VALUES (?,?)";
        }

        public CacheInsertAdapter(RoomDatabase templateDatabase) {
            super(templateDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement statementWriter, MusicAssetCache musicAssetCache) {
            String str = musicAssetCache.templateId;
            if (str == null) {
                statementWriter.bindNull(1);
            } else {
                statementWriter.bindString(1, str);
            }
            String str2 = musicAssetCache.localPath;
            if (str2 == null) {
                statementWriter.bindNull(2);
            } else {
                statementWriter.bindString(2, str2);
            }
        }
    }

    public MusicAssetDao(RoomDatabase templateDatabase) {
        this.__db = templateDatabase;
        this.__insertionAdapterOfMusicAssetCache = new CacheInsertAdapter(templateDatabase);
    }

    @Override
    public void insert(MusicAssetCache musicAssetCache) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        this.__db.assertNotMainThread();
        try {
            // The transaction is marked successful only after the insert returns, and finally ends
            // it either way, so an insert that throws is rolled back.
            this.__insertionAdapterOfMusicAssetCache.insert(musicAssetCache);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public MusicAssetCache findByTemplateId(String str) {
        MusicAssetCache musicAssetCache;
        // The pooled query is released in finally along with the cursor, so it returns to the pool
        // even when reading fails.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MusicAssetCache WHERE templateId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "templateId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "localPath");
            // Only the first row is read; no match yields null, and null columns become null
            // fields.
            if (query.moveToFirst()) {
                musicAssetCache = new MusicAssetCache(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
            } else {
                musicAssetCache = null;
            }
            return musicAssetCache;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
