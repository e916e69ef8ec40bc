package io.app.core;

import com.evnovik.typography.Models.MetaEditText;
import com.evnovik.typography.Models.TemplateUtils.EffectElementColor;

import java.util.List;

/**
 * A template as the RawTemplate table of the Room database stores it.
 */
public class EffectData implements Effect {
    public int tileId;
    public String rowId;
    public Boolean isPro;
    public String json;
    public String payload;
    public List<MetaEditText> metaEditTexts;
    public List<EffectElementColor> metaElements;
    public String fontName;
    public String metaEditTextPayload;
    public Boolean hasImage;
    public String type;
    public String thumbnail;
    public Integer thumbnailFrame;
    public List<TemplateMarker> markers;
    public String salt;
    public float ratio;
    public boolean isLoadedSingle;

    /** A named frame of the animation (markers { id frame } of the backend's template). */
    public static class TemplateMarker {
        public String id;
        public int frame;
    }

    /** The template's id, as the picker's upgrade events name it. */
    @Override
    public String getUserId() {
        return rowId;
    }
}
