package io.app.core;

import com.evnovik.typography.Models.TemplateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the editor's text tile (LottieTextTile) keeps of the template it shows: which tile, the
 * screen density, the text typed per layer and the colours given to its elements.
 */
public class EditorTileState {
    private int tileId;
    private int densityDpi;
    private String tileKey;
    private final List<TextLayerData> textLayers = new ArrayList<>();
    private final List<TemplateUtils.EffectElementColor> elementColors = new ArrayList<>();

    /** A new tile clears what was kept for the previous one. */
    public void setTileId(int tileId) {
        if (this.tileId != tileId) {
            textLayers.clear();
            elementColors.clear();
        }
        this.tileId = tileId;
    }

    public int getTileId() {
        return tileId;
    }

    public void setDensityDpi(int densityDpi) {
        this.densityDpi = densityDpi;
    }

    public int getDensityDpi() {
        return densityDpi;
    }

    public void setTileKey(String tileKey) {
        this.tileKey = tileKey;
    }

    public String getTileKey() {
        return tileKey;
    }

    public List<TextLayerData> getTextLayers() {
        return textLayers;
    }

    public List<TemplateUtils.EffectElementColor> getElementColors() {
        return elementColors;
    }
}
