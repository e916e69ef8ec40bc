package io.app.core;

import java.util.List;

/**
 * The RawTemplateType fragment of RawTemplateQuery ({ _id tileId isPro type version data animPayload
 * thumbnail thumbnailFrame fontName markers { id frame } metaEditTextsPayload metaElements { path color
 * colors paths markerId } ratio }), as TileDataAdapter reads and writes it.
 */
public final class TileData {
    public final String id;
    public final int tileId;
    public final boolean isPro;
    public final String type;
    public final int version;
    public final String data;
    public final String animPayload;
    public final String thumbnail;
    public final Integer thumbnailFrame;
    public final String fontName;
    public final List<Marker> markers;
    public final String metaEditTextsPayload;
    public final List<MetaElement> metaElements;
    public final Double ratio;

    public TileData(String id, int tileId, boolean isPro, String type, int version, String data, String animPayload, String thumbnail, Integer thumbnailFrame, String fontName, List<Marker> markers, String metaEditTextsPayload, List<MetaElement> metaElements, Double ratio) {
        this.id = id;
        this.tileId = tileId;
        this.isPro = isPro;
        this.type = type;
        this.version = version;
        this.data = data;
        this.animPayload = animPayload;
        this.thumbnail = thumbnail;
        this.thumbnailFrame = thumbnailFrame;
        this.fontName = fontName;
        this.markers = markers;
        this.metaEditTextsPayload = metaEditTextsPayload;
        this.metaElements = metaElements;
        this.ratio = ratio;
    }

    @Override
    public String toString() {
        return "TileData(_id=" + id + ", tileId=" + tileId + ", isPro=" + isPro + ", type=" + type + ", version=" + version + ", fontName=" + fontName + ", ratio=" + ratio + ')';
    }

    /** One entry of markers { id frame }: a named frame of the animation. */
    public static final class Marker {
        public final String id;
        public final int frame;

        public Marker(String id, int frame) {
            this.id = id;
            this.frame = frame;
        }

        @Override
        public String toString() {
            return "Marker(id=" + id + ", frame=" + frame + ')';
        }
    }

    /**
     * One entry of metaElements { path color colors paths markerId }: the colour (or the colours of a
     * gradient) of an element, on one path or on several.
     */
    public static final class MetaElement {
        public final List<String> path;
        public final Integer color;
        public final List<Integer> colors;
        public final List<List<String>> paths;
        public final String markerId;

        public MetaElement(List<String> path, Integer color, List<Integer> colors, List<List<String>> paths, String markerId) {
            this.path = path;
            this.color = color;
            this.colors = colors;
            this.paths = paths;
            this.markerId = markerId;
        }

        @Override
        public String toString() {
            return "MetaElement(path=" + path + ", color=" + color + ", colors=" + colors + ", paths=" + paths + ", markerId=" + markerId + ')';
        }
    }
}
