/*
 * Declares the Room database behind the app's template, asset-cache, favourite and music-cache
 * data. It exposes one abstract getter per DAO for Database_Impl to supply, and a static factory
 * that builds the database on the application context.
 */
package com.evnovik.typography.Room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import io.app.core.AssetCacheDao;
import io.app.core.FavouriteTemplateDao;
import io.app.core.MusicAssetDao;
import io.app.core.ItemRepository;
import io.app.core.StringDecryptor;

public abstract class Database extends RoomDatabase {
    public abstract FavouriteTemplateDao getFavouriteTemplateDao();
    public abstract AssetCacheDao getAssetCacheDao();
    public abstract MusicAssetDao getMusicAssetDao();
    public abstract ItemRepository getRawTemplateDao();

    /** The raw template DAO under the name the editor's template load (EffectLoadTask) uses. */
    public ItemRepository getFontDao() {
        return getRawTemplateDao();
    }

    /**
     * Each call builds a new Database object; nothing is cached here. Multi-instance invalidation
     * lets separate instances on the same file see each other's writes. Queries are allowed on the
     * main thread. A version change with no migration drops and recreates every table.
     */
    synchronized public static Database getInstance(Context context){
            RoomDatabase.Builder ret = Room.databaseBuilder(
                            context.getApplicationContext(),
                            Database.class,
                            StringDecryptor.decrypt(4189160087006685099L))
                    .enableMultiInstanceInvalidation()
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration();
            return (Database)ret.build();
    }
}
