/*
 * Abstracts a closeable SQLite database. It covers raw and SupportSQLiteQuery queries, including
 * cancellable ones, plain SQL execution and compiled statements. Transactions are begun, marked
 * successful and ended. The path, open state, write-ahead logging and attached databases can be
 * inspected.
 */
package io.app.core;
import androidx.sqlite.db.SupportSQLiteQuery;


import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable {
    boolean inTransaction();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(SupportSQLiteQuery visitable);

    Cursor rawQuery(String str);

    void execSql(String str);

    void beginTransaction();

    SupportSQLiteStatement compileStatement(String str);

    String getPath();

    void endTransaction();

    Cursor queryCancellable(SupportSQLiteQuery visitable, CancellationSignal cancellationSignal);

    List<Pair<String, String>> getAttachedDatabases();

    boolean isOpen();

    void setTransactionSuccessful();

    void beginTransactionNonExclusive();
}
