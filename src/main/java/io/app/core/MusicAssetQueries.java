package io.app.core;

/**
 * Room DAO of the MusicAssetCache table: the local music file downloaded for a template.
 */
public interface MusicAssetQueries {
    void insert(MusicAssetCache musicAssetCache);

    MusicAssetCache findByTemplateId(String templateId);
}
