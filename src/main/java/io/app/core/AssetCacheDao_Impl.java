package io.app.core;

import androidx.room.RoomDatabase;

public final class AssetCacheDao_Impl implements AssetCacheDao {
    private final RoomDatabase __db;

    public AssetCacheDao_Impl(RoomDatabase database) {
        this.__db = database;
    }
}
