package io.app.core;

/** A row of the AssetCache table: a template's cached background, its local source and media type (bgType: 2 video, 3 image). */
public class AssetVariant {
    public final String templateId;
    public final String source;
    public final int mediaType;

    public AssetVariant(String templateId, String source, int mediaType) {
        this.templateId = templateId;
        this.source = source;
        this.mediaType = mediaType;
    }
}
