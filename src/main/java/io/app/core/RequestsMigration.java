package io.app.core;


import kotlin.jvm.internal.Intrinsics;
public final class RequestsMigration extends SchemaMigration {
    public RequestsMigration() {
        super(2, 3);
    }

    @Override
    public void migrate(SqliteDatabase database) {
        Intrinsics.checkParameterIsNotNull(database, "database");
        database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_enqueue_action' INTEGER NOT NULL DEFAULT 0");
    }
}
