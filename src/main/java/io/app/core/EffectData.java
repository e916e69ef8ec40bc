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

    // Read by the editor's text panel (EditPanelFragment's loaders, LottieTextTile); not stored.
    /** Raw resource of a template passed as JSON (not from the database). */
    public transient int rawResId;
    /** Payload of an encrypted template, its flag and its decrypted form. */
    public transient Boolean encrypted;
    public transient String encryptedData;
    public transient String converted;
    /** Measurement units of the template, when it sets them. */
    public transient List<String> units;
    /** Folder of the template's downloaded fonts, when set. */
    public transient String fontFolder;

    public int getId() {
        return tileId;
    }

    /** One text layer per editable text: named by the text it replaces, keyed by its layer's tag. */
    public List<TextLayerData> getTextLayers() {
        List<TextLayerData> layers = new java.util.ArrayList<>();
        if (metaEditTexts != null) {
            for (MetaEditText text : metaEditTexts) {
                TextLayerData layer = new TextLayerData();
                layer.setName(text.getDelegateText());
                layer.setText(text.getText());
                layer.setKeyPath(new String[]{text.getTag(), "**"});
                layers.add(layer);
            }
        }
        return layers;
    }

    public List<EffectElementColor> getColorLayers() {
        return metaElements;
    }

    public String getFontFolder() {
        return fontFolder;
    }

    public String getTileKey() {
        return rowId;
    }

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
