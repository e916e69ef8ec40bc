/*
 * Room migration from schema 3 to 4 that adds a non-null _identifier integer column to the
 * requests table.
 */
package io.app.core;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;


import kotlin.jvm.internal.Intrinsics;
public final class RequestsIdentifierMigration extends Migration {


    public RequestsIdentifierMigration() {
        super(3, 4);
    }

    @Override
    public final void migrate(final SupportSQLiteDatabase sqliteDatabase) {
        Intrinsics.checkParameterIsNotNull(sqliteDatabase, "database");
        // SQLite requires a non-null default when adding a NOT NULL column, so existing rows get
        // 0.
        sqliteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_identifier' INTEGER NOT NULL DEFAULT 0");
    }
}
