/*
 * Immutable description of a shape fill: enable flag, fill rule, color, opacity, name and hidden
 * flag. It produces drawing content for a layer of an animated drawable.
 */
package io.app.core;

import android.graphics.Path;

public class ShapeFill implements ResponseFactory {
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final ColorValue color;
    public final IntegerValue opacity;
    public final String name;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, ColorValue color, IntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }
    @Override
    public DrawContent create(AnimDrawable drawable, LayerBase baseLayer) {
        // Passes itself so that the content is built from these settings.
        return new ShapeFillContent(drawable, baseLayer, this);
    }

    @Override
    public String toString() {
        // Only fillEnabled appears in the text.
        return StringAppendBoolUtil.appendBooleanAndChar(TextBuilder.builder("ShapeFill{color=, fillEnabled="), fillEnabled, '}');
    }
}
