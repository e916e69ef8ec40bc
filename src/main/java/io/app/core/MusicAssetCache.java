package io.app.core;

/**
 * A row of the MusicAssetCache table.
 */
public class MusicAssetCache {
    public String templateId;
    public String localPath;

    public MusicAssetCache(String templateId, String localPath) {
        this.templateId = templateId;
        this.localPath = localPath;
    }
}
