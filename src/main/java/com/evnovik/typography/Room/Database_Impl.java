/*
 * Room's concrete implementation of Database. It defines schema version 29 with five tables
 * (RawTemplate, AssetCache, FavouriteTemplate, Font, MusicAssetCache), and it creates, drops,
 * validates and clears them. It also lazily builds one instance of each of the four DAOs.
 * createOpenHelper wires a RoomOpenHelper delegate into the SQLite helper factory from the builder
 * configuration. On open, the delegate stores the database and sets up the invalidation tracker,
 * which watches the same five tables. The DAO getters lock on this object and pass it to each DAO
 * they construct.
 */
package com.evnovik.typography.Room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.app.core.AssetCacheDao;
import io.app.core.AssetCacheDao_Impl;
import io.app.core.FavouriteTemplateDao;
import io.app.core.FavouriteTemplateDao_Impl;
import io.app.core.MusicAssetDao;
import io.app.core.ItemRepository;
import io.app.core.RawTemplateDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Cached DAO instances, one per field, each null until its getter first runs. They are volatile
  // so that a thread seeing a non-null value on the unlocked fast path also sees the fully
  // constructed object.
  public volatile FavouriteTemplateDao _favouriteTemplateDao;

  public volatile MusicAssetDao _musicAssetDao;

  public volatile ItemRepository _rawTemplateDao;

  public volatile AssetCacheDao _assetCacheDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares version 29 with the version stored in the file. On a mismatch with no
    // migration, the destructive fallback set in Database.getInstance calls dropAllTables and then
    // createAllTables. The first string after the delegate is the identity hash, which must equal
    // the one written into room_master_table below. The second is a legacy hash that Room also
    // accepts. Opening a file stamped with neither hash throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(29) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, types, nullability and keys must match the TableInfo built in
        // onValidateSchema, or validation of a freshly created file fails. RawTemplate is keyed on
        // the integer tileId, while each other table is keyed on a text column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RawTemplate` (`tileId` INTEGER NOT NULL, `_id` TEXT NOT NULL, `isPro` INTEGER, `json` TEXT, `payload` TEXT, `metaEditTexts` TEXT, `metaElements` TEXT, `fontName` TEXT NOT NULL, `metaEditTextPayload` TEXT NOT NULL, `hasImage` INTEGER, `type` TEXT NOT NULL, `thumbnail` TEXT, `thumbnailFrame` INTEGER, `markers` TEXT, `salt` TEXT, `ratio` REAL NOT NULL, `isLoadedSingle` INTEGER NOT NULL, PRIMARY KEY(`tileId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AssetCache` (`_id` TEXT NOT NULL, `localUrl` TEXT, `bgType` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteTemplate` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Font` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL, `preview` TEXT NOT NULL, `fileUrl` TEXT, `type` TEXT NOT NULL, `localPath` TEXT, `isPro` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MusicAssetCache` (`templateId` TEXT NOT NULL, `localPath` TEXT NOT NULL, PRIMARY KEY(`templateId`))");
        // room_master_table holds a single fixed-id row whose identity_hash Room checks on open.
        // INSERT OR REPLACE keeps it to one row when createAllTables runs again after a
        // destructive drop, since dropAllTables leaves this table in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7203599d6deee223d6992a9c7d18c31')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used on destructive migration: drops the five entity tables but not room_master_table.
        // Only after the tables are gone does it notify each registered callback.
        db.execSQL("DROP TABLE IF EXISTS `RawTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `AssetCache`");
        db.execSQL("DROP TABLE IF EXISTS `FavouriteTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `Font`");
        db.execSQL("DROP TABLE IF EXISTS `MusicAssetCache`");
        // mCallbacks may be null when the builder registered no callbacks, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the database file is first created, once the tables exist; it simply
        // forwards to builder callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // callbacks that query or observe tables find both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before migration steps run, removes any Room FTS content-sync triggers. This schema
        // declares no FTS tables of its own.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file, returning at the first mismatch. Column arguments are name, SQL type,
        // notNull, primary-key position and default value. For example, tileId is INTEGER, not
        // null, key position 1, while isPro is nullable with position 0. An invalid result makes
        // Room throw with this message.
        final HashMap<String, TableInfo.Column> _columnsRawTemplate = new HashMap<String, TableInfo.Column>(17);
        _columnsRawTemplate.put("tileId", new TableInfo.Column("tileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("_id", new TableInfo.Column("_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("isPro", new TableInfo.Column("isPro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("metaEditTexts", new TableInfo.Column("metaEditTexts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("metaElements", new TableInfo.Column("metaElements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("fontName", new TableInfo.Column("fontName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("metaEditTextPayload", new TableInfo.Column("metaEditTextPayload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("hasImage", new TableInfo.Column("hasImage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("thumbnailFrame", new TableInfo.Column("thumbnailFrame", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("markers", new TableInfo.Column("markers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("salt", new TableInfo.Column("salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("ratio", new TableInfo.Column("ratio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawTemplate.put("isLoadedSingle", new TableInfo.Column("isLoadedSingle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRawTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRawTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRawTemplate = new TableInfo("RawTemplate", _columnsRawTemplate, _foreignKeysRawTemplate, _indicesRawTemplate);
        final TableInfo _existingRawTemplate = TableInfo.read(db, "RawTemplate");
        // An extra column, a changed type or flipped nullability in the file all fail this
        // comparison. The message sets Expected beside Found so the difference can be read off.
        if (!_infoRawTemplate.equals(_existingRawTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "RawTemplate(com.evnovik.typography.Room.RawTemplate).\n"
                  + " Expected:\n" + _infoRawTemplate + "\n"
                  + " Found:\n" + _existingRawTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetCache = new HashMap<String, TableInfo.Column>(3);
        _columnsAssetCache.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetCache.put("localUrl", new TableInfo.Column("localUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetCache.put("bgType", new TableInfo.Column("bgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetCache = new TableInfo("AssetCache", _columnsAssetCache, _foreignKeysAssetCache, _indicesAssetCache);
        final TableInfo _existingAssetCache = TableInfo.read(db, "AssetCache");
        if (!_infoAssetCache.equals(_existingAssetCache)) {
          return new RoomOpenHelper.ValidationResult(false, "AssetCache(com.evnovik.typography.Room.Utils.AssetCache).\n"
                  + " Expected:\n" + _infoAssetCache + "\n"
                  + " Found:\n" + _existingAssetCache);
        }
        final HashMap<String, TableInfo.Column> _columnsFavouriteTemplate = new HashMap<String, TableInfo.Column>(1);
        _columnsFavouriteTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteTemplate = new TableInfo("FavouriteTemplate", _columnsFavouriteTemplate, _foreignKeysFavouriteTemplate, _indicesFavouriteTemplate);
        final TableInfo _existingFavouriteTemplate = TableInfo.read(db, "FavouriteTemplate");
        if (!_infoFavouriteTemplate.equals(_existingFavouriteTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "FavouriteTemplate(com.evnovik.typography.Room.Utils.FavouriteTemplate).\n"
                  + " Expected:\n" + _infoFavouriteTemplate + "\n"
                  + " Found:\n" + _existingFavouriteTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsFont = new HashMap<String, TableInfo.Column>(7);
        _columnsFont.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFont.put("isPro", new TableInfo.Column("isPro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFont = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFont = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFont = new TableInfo("Font", _columnsFont, _foreignKeysFont, _indicesFont);
        final TableInfo _existingFont = TableInfo.read(db, "Font");
        if (!_infoFont.equals(_existingFont)) {
          return new RoomOpenHelper.ValidationResult(false, "Font(com.evnovik.typography.Room.Font).\n"
                  + " Expected:\n" + _infoFont + "\n"
                  + " Found:\n" + _existingFont);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicAssetCache = new HashMap<String, TableInfo.Column>(2);
        _columnsMusicAssetCache.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicAssetCache.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicAssetCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicAssetCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicAssetCache = new TableInfo("MusicAssetCache", _columnsMusicAssetCache, _foreignKeysMusicAssetCache, _indicesMusicAssetCache);
        final TableInfo _existingMusicAssetCache = TableInfo.read(db, "MusicAssetCache");
        if (!_infoMusicAssetCache.equals(_existingMusicAssetCache)) {
          return new RoomOpenHelper.ValidationResult(false, "MusicAssetCache(com.evnovik.typography.Room.Utils.MusicAssetCache).\n"
                  + " Expected:\n" + _infoMusicAssetCache + "\n"
                  + " Found:\n" + _existingMusicAssetCache);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a7203599d6deee223d6992a9c7d18c31", "5be541258dbb1d9d247ed1008f1b1354");
    // The helper is named from the builder configuration and uses the RoomOpenHelper above as its
    // callback. The file is opened only when the returned helper is first asked for a database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
    // exactly the five entity tables and notifies observers of any of them after writes commit.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RawTemplate","AssetCache","FavouriteTemplate","Font","MusicAssetCache");
  }

  @Override
  public void clearAllTables() {
    // This assertion throws on the main thread only when main-thread queries are disallowed, and
    // getInstance allows them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes run in one transaction. If any fails, setTransactionSuccessful is skipped
      // and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RawTemplate`");
      _db.execSQL("DELETE FROM `AssetCache`");
      _db.execSQL("DELETE FROM `FavouriteTemplate`");
      _db.execSQL("DELETE FROM `Font`");
      _db.execSQL("DELETE FROM `MusicAssetCache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run even when a delete throws, after which the exception still propagates. A
      // full WAL checkpoint moves pending pages into the main file, then VACUUM shrinks it. VACUUM
      // cannot run inside a transaction, so it is skipped while a caller's outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO, the type converters it needs. Every list is empty, so Room expects no
    // converters from the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemRepository.class, Collections.emptyList());
    _typeConvertersMap.put(AssetCacheDao.class, Collections.emptyList());
    _typeConvertersMap.put(FavouriteTemplateDao.class, Collections.emptyList());
    _typeConvertersMap.put(MusicAssetDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so a version change relies on migrations added to the
    // builder or on the destructive fallback.
    return Arrays.asList();
  }

  @Override
  public FavouriteTemplateDao getFavouriteTemplateDao() {
    // Double-checked lazy creation. The unlocked read serves the common case, and the second null
    // check inside the lock stops two threads that both saw null from each building a DAO. All
    // four getters follow this pattern, locking on this database.
    if (_favouriteTemplateDao != null) {
      return _favouriteTemplateDao;
    } else {
      synchronized(this) {
        if(_favouriteTemplateDao == null) {
          _favouriteTemplateDao = new FavouriteTemplateDao_Impl(this);
        }
        return _favouriteTemplateDao;
      }
    }
  }

  @Override
  public AssetCacheDao getAssetCacheDao() {
    if (_assetCacheDao != null) {
      return _assetCacheDao;
    } else {
      synchronized(this) {
        if(_assetCacheDao == null) {
          _assetCacheDao = new AssetCacheDao_Impl(this);
        }
        return _assetCacheDao;
      }
    }
  }

  @Override
  public MusicAssetDao getMusicAssetDao() {
    if (_musicAssetDao != null) {
      return _musicAssetDao;
    } else {
      synchronized(this) {
        if(_musicAssetDao == null) {
          // MusicAssetDao is constructed directly with this database, not through a separate
          // implementation class.
          _musicAssetDao = new MusicAssetDao(this);
        }
        return _musicAssetDao;
      }
    }
  }

  @Override
  public ItemRepository getRawTemplateDao() {
    if (_rawTemplateDao != null) {
      return _rawTemplateDao;
    } else {
      synchronized(this) {
        if(_rawTemplateDao == null) {
          // getFontDao in Database returns this same cached instance.
          _rawTemplateDao = new RawTemplateDaoImpl(this);
        }
        return _rawTemplateDao;
      }
    }
  }
}
