package io.app.core;


import kotlin.jvm.internal.Intrinsics;
public final class RequestsIdentifierMigration extends SchemaMigration {


    /**
     * Takes the schema from version 3 to version 4.
     */
    public RequestsIdentifierMigration() {
        super(3, 4);
    }

    @Override
    public final void migrate(final SqliteDatabase sqliteDatabase) {
        Intrinsics.checkParameterIsNotNull(sqliteDatabase, "database");
        // SQLite needs the DEFAULT for a NOT NULL added column; existing rows get 0.
        sqliteDatabase.execSql("ALTER TABLE 'requests' ADD COLUMN '_identifier' INTEGER NOT NULL DEFAULT 0");
    }
}
