/*
 * Stores and loads EffectData objects as rows of the RawTemplate SQLite table through Room. Writes
 * go through one INSERT OR REPLACE adapter and two reusable DELETE statements, all created in the
 * constructor. Reads build a RoomSQLiteQuery on each call, run it through DBUtil, and copy each
 * cursor row field by field into a new EffectData. TemplateConverters turns the list-like fields
 * (metaEditTexts, metaElements, markers) into JSON text and back. Boolean fields are stored as 0
 * or 1, and a null Boolean is stored as NULL. Every acquired statement, query and cursor is given
 * back in a finally or catch path, so any new method must pair each acquire with a release.
 */
package io.app.core;



import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style data access for the RawTemplate table. Blocking methods must run off the main thread.
 * Methods taking a Continuation hand their work to CoroutinesRoom and return whatever it returns.
 * Every write runs inside a database transaction.
 */
public final class RawTemplateDaoImpl implements ItemRepository {
    /**
     * Connection owner for every query and transaction in this class; the adapter and both shared
     * statements are bound to it as well.
     */
    private final RoomDatabase database;

    /**
     * Writes one EffectData as one row with INSERT OR REPLACE, so a row that conflicts on a key of
     * the table is replaced instead of making the insert fail; remove and insertAll both use it.
     */
    private final EntityInsertionAdapter<EffectData> insertAdapter;

    /**
     * Reusable compiled DELETE filtered by tileId, used only by delete, which binds a fresh tile
     * id on each acquire.
     */
    private final SharedSQLiteStatement deleteByTileStatement;

    /**
     * Parameterless DELETE of the whole table, used only by loadAll.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only defines the SQL text and the binding logic; nothing runs against the database until a
     * method below uses these objects.
     */
    public RawTemplateDaoImpl(final RoomDatabase database) {
        this.database = database;

        this.insertAdapter = new EntityInsertionAdapter<EffectData>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final EffectData entity) {
                // Placeholders are 1-based and follow the column order in createQuery exactly:
                // index 1 is tileId, index 2 is the `_id` column, which is filled from rowId.
                // tileId has no null branch, unlike most other columns.
                statement.bindLong(1, entity.tileId);
                if (entity.rowId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.rowId);
                }
                // Maps the nullable Boolean to three states: true becomes 1, false becomes 0 and
                // null becomes SQL NULL. The read paths reverse this, and they treat any nonzero
                // value as true.
                final Integer _tmp = entity.isPro == null ? null : (entity.isPro ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                if (entity.json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.json);
                }
                if (entity.payload == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.payload);
                }
                // A null list skips the mapper entirely and binds SQL NULL. Otherwise MAPPER
                // writes JSON text with the explicit META_EDIT_TEXTS_TYPE, which the read side
                // parses back through TemplateConverters.toMetaEditTexts.
                final String _tmp_1;
                if (entity.metaEditTexts == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = TemplateConverters.MAPPER.toJson(entity.metaEditTexts, TemplateConverters.META_EDIT_TEXTS_TYPE);
                }
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                // Serialized without an explicit type argument, unlike metaEditTexts; it is read
                // back through TemplateConverters.toMetaElements.
                final String _tmp_2;
                if (entity.metaElements == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = TemplateConverters.MAPPER.toJson(entity.metaElements);
                }
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_2);
                }
                if (entity.fontName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.fontName);
                }
                if (entity.metaEditTextPayload == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.metaEditTextPayload);
                }
                // hasImage uses the same true/1, false/0, null/NULL mapping as isPro.
                final Integer _tmp_3 = entity.hasImage == null ? null : (entity.hasImage ? 1 : 0);
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_3);
                }
                if (entity.type == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.type);
                }
                // Stored as text; the read paths use getString for this column.
                if (entity.thumbnail == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.thumbnail);
                }
                // thumbnailFrame is stored as an integer. A null value becomes NULL, and all read
                // paths turn NULL back into null instead of 0.
                if (entity.thumbnailFrame == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.thumbnailFrame);
                }
                // markers follow the same pattern as the other JSON fields: null gives SQL NULL,
                // otherwise MAPPER produces the text that toMarkers parses on read.
                String _tmp_4 = null;
                if (entity.markers != null) {
                    _tmp_4 = TemplateConverters.MAPPER.toJson(entity.markers);
                }
                if (_tmp_4 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_4);
                }
                if (entity.salt == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.salt);
                }
                // ratio and isLoadedSingle have no null branch. isLoadedSingle is always written
                // as 1 or 0, which is the value queryPage compares against.
                statement.bindDouble(16, entity.ratio);
                final int _tmp_5 = entity.isLoadedSingle ? 1 : 0;
                statement.bindLong(17, _tmp_5);
            }

            @Override
            public String createQuery() {
                // The 17 column names and the 17 question marks must stay in step with the bind
                // indexes above. Adding a column means changing the list, the placeholder count,
                // bind and every read path together.
                return "INSERT OR REPLACE INTO `RawTemplate` (`tileId`,`_id`,`isPro`,`json`,`payload`,`metaEditTexts`,`metaElements`,`fontName`,`metaEditTextPayload`,`hasImage`,`type`,`thumbnail`,`thumbnailFrame`,`markers`,`salt`,`ratio`,`isLoadedSingle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByTileStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single parameter is bound by delete; a tile id with no rows deletes nothing
                // and raises no error.
                return "DELETE FROM RawTemplate WHERE tileId = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so executing it empties the table.
                return "DELETE FROM RawTemplate";
            }
        };
    }

    /**
     * Blocking lookup by tileId. It returns the first matching row mapped to an EffectData, or
     * null when no row matches.
     */
    @Override
    public EffectData getItem(int tileId) {
        final String _sql = "SELECT * FROM RawTemplate WHERE tileId = ?", _stmt = _sql;
        // Room hands out a pooled query object with one argument slot. It must be released in the
        // finally block below, or the pooled object is not returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stmt, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tileId);

        // Fails fast when called on the main thread, before any cursor is opened.
        this.database.assertNotMainThread();
        // The false flag and null signal mean no cursor copy is requested and the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // getColumnIndexOrThrow makes a schema mismatch fail loudly here. entityFromCursor
            // uses getColumnIndex instead and silently skips missing columns.
            final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfMetaEditTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "metaEditTexts");
            final int _cursorIndexOfMetaElements = CursorUtil.getColumnIndexOrThrow(_cursor, "metaElements");
            final int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "fontName");
            final int _cursorIndexOfMetaEditTextPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "metaEditTextPayload");
            final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfThumbnailFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFrame");
            final int _cursorIndexOfMarkers = CursorUtil.getColumnIndexOrThrow(_cursor, "markers");
            final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
            final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
            final int _cursorIndexOfIsLoadedSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadedSingle");
            final EffectData _result;
            // Only the first row is mapped. If several rows shared a tileId the rest would be
            // ignored, and an empty result gives null rather than an empty object.
            if (_cursor.moveToFirst()) {
                _result = new EffectData();
                _result.tileId = _cursor.getInt(_cursorIndexOfTileId);
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _result.rowId = null;
                } else {
                    _result.rowId = _cursor.getString(_cursorIndexOfRowId);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsPro)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsPro);
                }
                // Reverses the binding: NULL gives null, 0 gives false, and any other number, 1 or
                // 2 for example, gives true.
                _result.isPro = _tmp == null ? null : _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfJson)) {
                    _result.json = null;
                } else {
                    _result.json = _cursor.getString(_cursorIndexOfJson);
                }
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _result.payload = null;
                } else {
                    _result.payload = _cursor.getString(_cursorIndexOfPayload);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMetaEditTexts)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMetaEditTexts);
                }
                // The converter receives null for a NULL column, so its own null handling decides
                // what the field holds.
                _result.metaEditTexts = TemplateConverters.toMetaEditTexts(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMetaElements)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfMetaElements);
                }
                _result.metaElements = TemplateConverters.toMetaElements(_tmp_2);
                if (_cursor.isNull(_cursorIndexOfFontName)) {
                    _result.fontName = null;
                } else {
                    _result.fontName = _cursor.getString(_cursorIndexOfFontName);
                }
                if (_cursor.isNull(_cursorIndexOfMetaEditTextPayload)) {
                    _result.metaEditTextPayload = null;
                } else {
                    _result.metaEditTextPayload = _cursor.getString(_cursorIndexOfMetaEditTextPayload);
                }
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfHasImage)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfHasImage);
                }
                _result.hasImage = _tmp_3 == null ? null : _tmp_3 != 0;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _result.type = null;
                } else {
                    _result.type = _cursor.getString(_cursorIndexOfType);
                }
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _result.thumbnail = null;
                } else {
                    _result.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                if (_cursor.isNull(_cursorIndexOfThumbnailFrame)) {
                    _result.thumbnailFrame = null;
                } else {
                    _result.thumbnailFrame = _cursor.getInt(_cursorIndexOfThumbnailFrame);
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfMarkers)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfMarkers);
                }
                _result.markers = TemplateConverters.toMarkers(_tmp_4);
                if (_cursor.isNull(_cursorIndexOfSalt)) {
                    _result.salt = null;
                } else {
                    _result.salt = _cursor.getString(_cursorIndexOfSalt);
                }
                // Written with bindDouble but read back with getFloat, so the field gets a float
                // value.
                _result.ratio = _cursor.getFloat(_cursorIndexOfRatio);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadedSingle);
                // Nonzero means true. This matches the 1 written by bind for a true
                // isLoadedSingle.
                _result.isLoadedSingle = _tmp_5 != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to Room's pool on every exit, including
            // when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes the given entity through the insert adapter's INSERT OR REPLACE inside a transaction;
     * no DELETE statement is issued here.
     */
    @Override
    public void remove(final EffectData template) {
        this.database.assertNotMainThread();
        // Guards against running this blocking transaction while a suspending Room transaction is
        // active.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(template);
            // Marked successful only after the insert returns. If insert throws, this line is
            // skipped and endTransaction rolls the write back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns one page of rows whose isLoadedSingle and type match. For example, limit 20 and
     * offset 40 skip 40 matches and return up to the next 20. The SQL has no ORDER BY, so which
     * rows fall on a given page is not fixed by the query.
     */
    @Override
    public Object queryPage(final boolean isLoadedSingle, final String type, final int limit,
            final int offset, final Continuation<? super List<EffectData>> completion) throws Exception {
        final String _sql = "SELECT * FROM RawTemplate WHERE isLoadedSingle = ? AND type = ? LIMIT ? OFFSET ?", _stmt = _sql;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stmt, 4);
        int _argIndex = 1;
        // Same 1/0 encoding that bind uses for isLoadedSingle, so true matches rows written with a
        // true flag.
        final int _tmp = isLoadedSingle ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null type binds NULL. In SQL, `type = NULL` is never true, so a null argument returns
        // no rows, not even rows whose type is NULL.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        _argIndex = 3;
        // In SQLite a negative LIMIT means no upper bound, and OFFSET skips that many matching
        // rows before the first one returned.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 4;
        _statement.bindLong(_argIndex, offset);

        // Created per call and passed to CoroutinesRoom together with the query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag means the read is not wrapped in a transaction; the cancellation signal
        // is also passed into DBUtil.query inside call.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<EffectData>>() {
            @Override
            public List<EffectData> call() {
                // Runs when CoroutinesRoom invokes the callable, not when queryPage returns. The
                // bound statement therefore stays held until this callable's finally block
                // releases it.
                final Cursor _cursor = DBUtil.query(RawTemplateDaoImpl.this.database, _statement, false, _cancellationSignal);
                try {
                    final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
                    final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
                    final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
                    final int _cursorIndexOfMetaEditTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "metaEditTexts");
                    final int _cursorIndexOfMetaElements = CursorUtil.getColumnIndexOrThrow(_cursor, "metaElements");
                    final int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "fontName");
                    final int _cursorIndexOfMetaEditTextPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "metaEditTextPayload");
                    final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfThumbnailFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFrame");
                    final int _cursorIndexOfMarkers = CursorUtil.getColumnIndexOrThrow(_cursor, "markers");
                    final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
                    final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
                    final int _cursorIndexOfIsLoadedSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadedSingle");
                    // The list is presized from the row count. No matches give an empty list,
                    // never null.
                    final List<EffectData> _result = new ArrayList<EffectData>(_cursor.getCount());
                    // moveToNext starts before the first row, so every row is visited once in
                    // cursor order.
                    while (_cursor.moveToNext()) {
                        final EffectData _item;
                        _item = new EffectData();
                        _item.tileId = _cursor.getInt(_cursorIndexOfTileId);
                        if (_cursor.isNull(_cursorIndexOfRowId)) {
                            _item.rowId = null;
                        } else {
                            _item.rowId = _cursor.getString(_cursorIndexOfRowId);
                        }
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsPro)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsPro);
                        }
                        _item.isPro = _tmp == null ? null : _tmp != 0;
                        if (_cursor.isNull(_cursorIndexOfJson)) {
                            _item.json = null;
                        } else {
                            _item.json = _cursor.getString(_cursorIndexOfJson);
                        }
                        if (_cursor.isNull(_cursorIndexOfPayload)) {
                            _item.payload = null;
                        } else {
                            _item.payload = _cursor.getString(_cursorIndexOfPayload);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMetaEditTexts)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMetaEditTexts);
                        }
                        _item.metaEditTexts = TemplateConverters.toMetaEditTexts(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMetaElements)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMetaElements);
                        }
                        _item.metaElements = TemplateConverters.toMetaElements(_tmp_2);
                        if (_cursor.isNull(_cursorIndexOfFontName)) {
                            _item.fontName = null;
                        } else {
                            _item.fontName = _cursor.getString(_cursorIndexOfFontName);
                        }
                        if (_cursor.isNull(_cursorIndexOfMetaEditTextPayload)) {
                            _item.metaEditTextPayload = null;
                        } else {
                            _item.metaEditTextPayload = _cursor.getString(_cursorIndexOfMetaEditTextPayload);
                        }
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfHasImage)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHasImage);
                        }
                        _item.hasImage = _tmp_3 == null ? null : _tmp_3 != 0;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _item.type = null;
                        } else {
                            _item.type = _cursor.getString(_cursorIndexOfType);
                        }
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _item.thumbnail = null;
                        } else {
                            _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        if (_cursor.isNull(_cursorIndexOfThumbnailFrame)) {
                            _item.thumbnailFrame = null;
                        } else {
                            _item.thumbnailFrame = _cursor.getInt(_cursorIndexOfThumbnailFrame);
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfMarkers)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfMarkers);
                        }
                        // Parsed the same way as in getItem, so page results and single lookups
                        // give equal objects for the same row.
                        _item.markers = TemplateConverters.toMarkers(_tmp_4);
                        if (_cursor.isNull(_cursorIndexOfSalt)) {
                            _item.salt = null;
                        } else {
                            _item.salt = _cursor.getString(_cursorIndexOfSalt);
                        }
                        _item.ratio = _cursor.getFloat(_cursorIndexOfRatio);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadedSingle);
                        _item.isLoadedSingle = _tmp_5 != 0;
                        // One new EffectData per row; no object is reused between iterations.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even if mapping throws partway, so the cursor is closed and the pooled
                    // query is released only after the callable has finished with them.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, completion);
    }

    /**
     * Deletes every row with the given tileId inside a transaction. The number of deleted rows is
     * not reported.
     */
    @Override
    public void delete(final int tileId) {
        this.database.assertNotMainThread();
        // The shared statement is held from here until the finally block, and it must not be used
        // after it is released there.
        final SupportSQLiteStatement _stmt = this.deleteByTileStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tileId);
        // The assertion comes after acquire and binding, so if it throws, nothing has run against
        // the table yet.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // execute is used because DELETE returns no rows; a missing tileId is not an error.
            _stmt.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after the transaction ends, on both the success and failure paths.
            this.deleteByTileStatement.release(_stmt);
        }
    }

    /**
     * Writes the whole list in one transaction. If any item fails, nothing from the list is
     * committed. Duplicate keys inside the list resolve in list order: with items A then A2
     * sharing a key, A2 replaces A and the table ends with A2. An empty list commits a transaction
     * that writes nothing.
     */
    @Override
    public Object insertAll(final List<EffectData> items,
            final Continuation<? super Unit> completion) throws Exception {
        // Unlike the reads, the flag here is true, so CoroutinesRoom runs this callable as
        // transactional work.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RawTemplateDaoImpl.this.database.assertNotSuspendingTransaction();
                RawTemplateDaoImpl.this.database.beginTransaction();
                try {
                    final EntityInsertionAdapter<EffectData> _adapter = RawTemplateDaoImpl.this.insertAdapter;
                    // Paired with the release in the inner finally, which runs before
                    // setTransactionSuccessful and before the outer endTransaction.
                    final SupportSQLiteStatement _stmt = _adapter.acquire();
                    try {
                        // Each item goes through the adapter's own insert, one INSERT OR REPLACE
                        // per element.
                        for (EffectData _item : items) {
                            _adapter.insert(_item);
                        }
                    } finally {
                        _adapter.release(_stmt);
                    }
                    // Reached only if every insert returned, so a failure on item n leaves the
                    // transaction unmarked and items 1 to n-1 are rolled back too.
                    RawTemplateDaoImpl.this.database.setTransactionSuccessful();
                    // Unit.INSTANCE is the value the Continuation<? super Unit> completes with.
                    return Unit.INSTANCE;
                } finally {
                    RawTemplateDaoImpl.this.database.endTransaction();
                }
            }
        }, completion);
    }

    /**
     * Suspending counterpart of getItem. It uses the same SQL and the same column mapping, and it
     * completes with null when no row has the tileId.
     */
    @Override
    public Object fetch(final int tileId, final Continuation<? super EffectData> completion) throws
            Exception {
        final String _sql = "SELECT * FROM RawTemplate WHERE tileId = ?", _stmt = _sql;
        // Bound here, on the calling thread, but released only inside the callable's finally
        // block, after the cursor work is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stmt, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tileId);

        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<EffectData>() {
            @Override
            public EffectData call() {
                // Uses the per-call cancellation signal, so cancelling the coroutine can interrupt
                // this read.
                final Cursor _cursor = DBUtil.query(RawTemplateDaoImpl.this.database, _statement, false, _cancellationSignal);
                try {
                    final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
                    final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
                    final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
                    final int _cursorIndexOfMetaEditTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "metaEditTexts");
                    final int _cursorIndexOfMetaElements = CursorUtil.getColumnIndexOrThrow(_cursor, "metaElements");
                    final int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "fontName");
                    final int _cursorIndexOfMetaEditTextPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "metaEditTextPayload");
                    final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfThumbnailFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFrame");
                    final int _cursorIndexOfMarkers = CursorUtil.getColumnIndexOrThrow(_cursor, "markers");
                    final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
                    final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
                    final int _cursorIndexOfIsLoadedSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadedSingle");
                    final EffectData _result;
                    // As in getItem, only the first matching row is read; an empty result
                    // completes with null.
                    if (_cursor.moveToFirst()) {
                        _result = new EffectData();
                        _result.tileId = _cursor.getInt(_cursorIndexOfTileId);
                        if (_cursor.isNull(_cursorIndexOfRowId)) {
                            _result.rowId = null;
                        } else {
                            _result.rowId = _cursor.getString(_cursorIndexOfRowId);
                        }
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsPro)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsPro);
                        }
                        _result.isPro = _tmp == null ? null : _tmp != 0;
                        if (_cursor.isNull(_cursorIndexOfJson)) {
                            _result.json = null;
                        } else {
                            _result.json = _cursor.getString(_cursorIndexOfJson);
                        }
                        if (_cursor.isNull(_cursorIndexOfPayload)) {
                            _result.payload = null;
                        } else {
                            _result.payload = _cursor.getString(_cursorIndexOfPayload);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMetaEditTexts)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMetaEditTexts);
                        }
                        _result.metaEditTexts = TemplateConverters.toMetaEditTexts(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMetaElements)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMetaElements);
                        }
                        _result.metaElements = TemplateConverters.toMetaElements(_tmp_2);
                        if (_cursor.isNull(_cursorIndexOfFontName)) {
                            _result.fontName = null;
                        } else {
                            _result.fontName = _cursor.getString(_cursorIndexOfFontName);
                        }
                        if (_cursor.isNull(_cursorIndexOfMetaEditTextPayload)) {
                            _result.metaEditTextPayload = null;
                        } else {
                            _result.metaEditTextPayload = _cursor.getString(_cursorIndexOfMetaEditTextPayload);
                        }
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfHasImage)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHasImage);
                        }
                        _result.hasImage = _tmp_3 == null ? null : _tmp_3 != 0;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _result.type = null;
                        } else {
                            _result.type = _cursor.getString(_cursorIndexOfType);
                        }
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _result.thumbnail = null;
                        } else {
                            _result.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        if (_cursor.isNull(_cursorIndexOfThumbnailFrame)) {
                            _result.thumbnailFrame = null;
                        } else {
                            _result.thumbnailFrame = _cursor.getInt(_cursorIndexOfThumbnailFrame);
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfMarkers)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfMarkers);
                        }
                        // Markers come from the JSON text column through the same converter used
                        // by the other read paths.
                        _result.markers = TemplateConverters.toMarkers(_tmp_4);
                        if (_cursor.isNull(_cursorIndexOfSalt)) {
                            _result.salt = null;
                        } else {
                            _result.salt = _cursor.getString(_cursorIndexOfSalt);
                        }
                        _result.ratio = _cursor.getFloat(_cursorIndexOfRatio);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadedSingle);
                        _result.isLoadedSingle = _tmp_5 != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Closing and releasing here keeps the pooled query alive exactly as long as
                    // the callable needs it.
                    _statement.release();
                }
            }
        }, completion);
    }

    /**
     * Runs the parameterless DELETE, removing every row in RawTemplate, and completes with Unit;
     * it loads no rows.
     */
    @Override
    public Object loadAll(final Continuation<? super Unit> completion) throws Exception {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction starts. The catch path and the normal path below
                // each release it exactly once.
                final SupportSQLiteStatement _stmt = RawTemplateDaoImpl.this.deleteAllStatement.acquire();
                RawTemplateDaoImpl.this.database.assertNotSuspendingTransaction();
                RawTemplateDaoImpl.this.database.beginTransaction();
                final Unit _result;
                // A catch-and-rethrow is used instead of finally, so both exits must repeat the
                // same two cleanup steps. A new exit path has to end the transaction and release
                // the statement too.
                try {
                    _stmt.execute();
                    // This unqualified database is the outer instance's field, the same object the
                    // qualified calls use.
                    database.setTransactionSuccessful();
                    _result = Unit.INSTANCE;
                } catch (Throwable e) {
                    // Ending without the success mark rolls the delete back before the original
                    // error is rethrown.
                    RawTemplateDaoImpl.this.database.endTransaction();
                    RawTemplateDaoImpl.this.deleteAllStatement.release(_stmt);
                    throw e;
                }
                // Because setTransactionSuccessful already ran, this endTransaction commits the
                // delete.
                RawTemplateDaoImpl.this.database.endTransaction();
                final SharedSQLiteStatement _shared = RawTemplateDaoImpl.this.deleteAllStatement;
                _shared.release(_stmt);
                return _result;
            }
        }, completion);
    }

    /**
     * Blocking read of the tileId column of every row, one list entry per row, in cursor order.
     */
    @Override
    public List<Integer> getIds() {
        final String _sql = "SELECT tileId FROM RawTemplate", _stmt = _sql;
        // Zero argument slots, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stmt, 0);

        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                // Index 0 is used directly because the query selects exactly one column. A NULL
                // value becomes a null element instead of being skipped.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            // An empty table gives an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the RawTemplate columns present in the cursor's current row;
     * columns the cursor does not have are left at their defaults.
     */
    public final EffectData entityFromCursor(final Cursor cursor) {
        // getColumnIndex returns -1 for a missing column, and each field below is guarded by that
        // check, so partial projections do not throw.
        final int _cursorIndexOfTileId = cursor.getColumnIndex("tileId");
        final int _cursorIndexOfRowId = cursor.getColumnIndex("_id");
        final int _cursorIndexOfIsPro = cursor.getColumnIndex("isPro");
        final int _cursorIndexOfJson = cursor.getColumnIndex("json");
        final int _cursorIndexOfPayload = cursor.getColumnIndex("payload");
        final int _cursorIndexOfMetaEditTexts = cursor.getColumnIndex("metaEditTexts");
        final int _cursorIndexOfMetaElements = cursor.getColumnIndex("metaElements");
        final int _cursorIndexOfFontName = cursor.getColumnIndex("fontName");
        final int _cursorIndexOfMetaEditTextPayload = cursor.getColumnIndex("metaEditTextPayload");
        final int _cursorIndexOfHasImage = cursor.getColumnIndex("hasImage");
        final int _cursorIndexOfType = cursor.getColumnIndex("type");
        final int _cursorIndexOfThumbnail = cursor.getColumnIndex("thumbnail");
        final int _cursorIndexOfThumbnailFrame = cursor.getColumnIndex("thumbnailFrame");
        final int _cursorIndexOfMarkers = cursor.getColumnIndex("markers");
        final int _cursorIndexOfSalt = cursor.getColumnIndex("salt");
        final int _cursorIndexOfRatio = cursor.getColumnIndex("ratio");
        final int _cursorIndexOfIsLoadedSingle = cursor.getColumnIndex("isLoadedSingle");
        final EffectData _entity = new EffectData();
        // When tileId is absent, the field keeps whatever the EffectData constructor set.
        if (_cursorIndexOfTileId != -1) {
            _entity.tileId = cursor.getInt(_cursorIndexOfTileId);
        }
        if (_cursorIndexOfRowId != -1) {
            if (cursor.isNull(_cursorIndexOfRowId)) {
                _entity.rowId = null;
            } else {
                _entity.rowId = cursor.getString(_cursorIndexOfRowId);
            }
        }
        if (_cursorIndexOfIsPro != -1) {
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfIsPro)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfIsPro);
            }
            _entity.isPro = _tmp == null ? null : _tmp != 0;
        }
        if (_cursorIndexOfJson != -1) {
            // NULL maps to null here, as in the other read paths, but written as a single
            // conditional.
            _entity.json = cursor.isNull(_cursorIndexOfJson) ? null : cursor.getString(_cursorIndexOfJson);
        }
        if (_cursorIndexOfPayload != -1) {
            _entity.payload = cursor.isNull(_cursorIndexOfPayload) ? null : cursor.getString(_cursorIndexOfPayload);
        }
        if (_cursorIndexOfMetaEditTexts != -1) {
            // The converter is called only when the column exists; it receives null when the
            // column holds NULL.
            _entity.metaEditTexts = TemplateConverters.toMetaEditTexts(cursor.isNull(_cursorIndexOfMetaEditTexts) ? null : cursor.getString(_cursorIndexOfMetaEditTexts));
        }
        if (_cursorIndexOfMetaElements != -1) {
            _entity.metaElements = TemplateConverters.toMetaElements(cursor.isNull(_cursorIndexOfMetaElements) ? null : cursor.getString(_cursorIndexOfMetaElements));
        }
        if (_cursorIndexOfFontName != -1) {
            if (cursor.isNull(_cursorIndexOfFontName)) {
                _entity.fontName = null;
            } else {
                _entity.fontName = cursor.getString(_cursorIndexOfFontName);
            }
        }
        if (_cursorIndexOfMetaEditTextPayload != -1) {
            if (cursor.isNull(_cursorIndexOfMetaEditTextPayload)) {
                _entity.metaEditTextPayload = null;
            } else {
                _entity.metaEditTextPayload = cursor.getString(_cursorIndexOfMetaEditTextPayload);
            }
        }
        if (_cursorIndexOfHasImage != -1) {
            final Integer _tmp_3;
            if (cursor.isNull(_cursorIndexOfHasImage)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfHasImage);
            }
            _entity.hasImage = _tmp_3 == null ? null : _tmp_3 != 0;
        }
        if (_cursorIndexOfType != -1) {
            if (cursor.isNull(_cursorIndexOfType)) {
                _entity.type = null;
            } else {
                _entity.type = cursor.getString(_cursorIndexOfType);
            }
        }
        if (_cursorIndexOfThumbnail != -1) {
            _entity.thumbnail = cursor.isNull(_cursorIndexOfThumbnail) ? null : cursor.getString(_cursorIndexOfThumbnail);
        }
        if (_cursorIndexOfThumbnailFrame != -1) {
            // Integer.valueOf boxes the value so that NULL and 0 stay distinct: NULL gives null, 0
            // gives 0.
            _entity.thumbnailFrame = cursor.isNull(_cursorIndexOfThumbnailFrame) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfThumbnailFrame));
        }
        if (_cursorIndexOfMarkers != -1) {
            _entity.markers = TemplateConverters.toMarkers(cursor.isNull(_cursorIndexOfMarkers) ? null : cursor.getString(_cursorIndexOfMarkers));
        }
        if (_cursorIndexOfSalt != -1) {
            _entity.salt = cursor.isNull(_cursorIndexOfSalt) ? null : cursor.getString(_cursorIndexOfSalt);
        }
        if (_cursorIndexOfRatio != -1) {
            // Read as float with no NULL check, unlike the text and boxed columns.
            _entity.ratio = cursor.getFloat(_cursorIndexOfRatio);
        }
        if (_cursorIndexOfIsLoadedSingle != -1) {
            // Any nonzero integer gives true, the same rule the fixed-query readers use.
            _entity.isLoadedSingle = cursor.getInt(_cursorIndexOfIsLoadedSingle) != 0;
        }
        return _entity;
    }

    /**
     * Runs a caller-built query, which may select any subset of columns, and maps each row through
     * entityFromCursor. Fields for unselected columns keep their defaults.
     */
    @Override
    public List<EffectData> query(final SupportSQLiteQuery query) {
        this.database.assertNotMainThread();
        // Unlike the fixed queries, the query object belongs to the caller and is not released
        // here; only the cursor is closed below.
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Presized from the row count; a query that matches nothing returns an empty list.
            final List<EffectData> _result = new ArrayList<EffectData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(entityFromCursor(_cursor));
            }
            return _result;
        } finally {
            // Closed on every exit, including when entityFromCursor throws for a row.
            _cursor.close();
        }
    }
}
