package io.app.core;

/**
 * Room DAO of the AssetCache table. Nothing in the app queries it yet.
 */
public interface AssetCacheDao {
}
