/*
 * Immutable bundle of five specs (layout, style, animation, text, font), set once in the
 * constructor and read through public final fields; none of them is checked, so any may be null.
 */
package io.app.core;

public final class ComponentHolder {
    public final AnimationSpec animation;
    public final FontSpec font;
    public final LayoutSpec layout;
    public final StyleSpec style;
    public final TextSpec text;

    public ComponentHolder(LayoutSpec layoutSpec, StyleSpec styleSpec, AnimationSpec animationSpec, TextSpec textSpec, FontSpec fontSpec) {
        this.layout = layoutSpec;
        this.style = styleSpec;
        this.animation = animationSpec;
        this.text = textSpec;
        this.font = fontSpec;
    }
}
