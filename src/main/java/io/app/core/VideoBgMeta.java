package io.app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Video background of an EffectTemplate (bgType 2): the video's path and the darkening set with
 * the transparency bar (its raw progress, 0 to 100). A cached local copy of the asset replaces
 * the source (TemplatePreviewTask).
 */
public class VideoBgMeta {
    @SerializedName("source")
    private String source;
    @SerializedName("opacity")
    private float opacity;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** The background panel sets the played video's path; it is the same value as the source. */
    public void setPath(String path) {
        this.source = path;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
