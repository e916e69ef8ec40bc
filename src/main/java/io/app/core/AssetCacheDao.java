package io.app.core;

/**
 * Room DAO of the AssetCache table (the older favourites panel's preview reads it).
 */
public interface AssetCacheDao {
    /** The cached background of this template id, or null. */
    AssetVariant findByTemplate(String templateId);
}
