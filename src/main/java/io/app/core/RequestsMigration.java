/*
 * Room migration that moves the database schema from version 2 to version 3 for the requests
 * table.
 */
package io.app.core;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;


import kotlin.jvm.internal.Intrinsics;
public final class RequestsMigration extends Migration {
    public RequestsMigration() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkParameterIsNotNull(database, "database");
        // NOT NULL needs the DEFAULT so that existing rows can be filled; each of them gets
        // _enqueue_action 0.
        database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_enqueue_action' INTEGER NOT NULL DEFAULT 0");
    }
}
