/*
 * Adapts a text transition. It copies the incoming StyleInput's position, width, progress and
 * scale into one reused StyleInput, putting only the text of the start and end styles in place of
 * the styles. The inner Transformer maps that reused input to a string. The string is then drawn
 * with the styling of one side of the transition, and the same TextRenderer object is returned on
 * every call.
 */
package io.app.core;

public class MappedStringRenderer
extends Transformer {
    /**
     * This input is overwritten on each transform call rather than allocated fresh.
     */
    public final StyleInput reusableInput;
    public final Transformer inner;
    public final TextRenderer renderer;

    public MappedStringRenderer(TransformScope transformScope, StyleInput styleInput, Transformer transformer, TextRenderer textRenderer) {
        super();
        this.reusableInput = styleInput;
        this.inner = transformer;
        this.renderer = textRenderer;
    }

    @Override
    public Object transform(StyleInput styleInput) {
        StyleInput reused = this.reusableInput;
        float left = styleInput.left;
        float top = styleInput.top;
        // Both styles are cast to TextRenderer, so any other style type throws ClassCastException
        // here.
        String startText = ((TextRenderer)styleInput.startStyle).text;
        String endText = ((TextRenderer)styleInput.endStyle).text;
        float width = styleInput.width;
        float progress = styleInput.progress;
        float scale = styleInput.scale;
        reused.left = left;
        reused.top = top;
        reused.startStyle = startText;
        reused.endStyle = endText;
        reused.width = width;
        reused.progress = progress;
        reused.scale = scale;
        String mapped = (String)this.inner.transform(reused);
        // The text style comes from the end state once the transition has finished.
        TextRenderer style = (TextRenderer)(styleInput.progress == 1.0f ? styleInput.endStyle : styleInput.startStyle);
        this.renderer.render(mapped, style.color, style.fontSize, style.fontWeight, style.letterSpacing, style.lineHeight, style.alpha, style.textAlign, style.textDecoration, style.shadow, style.fontStyle);
        // The renderer passed in at construction is returned after render has updated it with the
        // mapped text.
        return this.renderer;
    }
}
