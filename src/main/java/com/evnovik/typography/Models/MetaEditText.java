package com.evnovik.typography.Models;

/**
 * One editable text layer of a template: the text shown in place of the layer's delegate text.
 */
public class MetaEditText {
    private String tag;
    private String name;
    private io.app.core.EffectPosition position;
    private String delegateText;
    private String text;
    private int textColor;
    /**
     * Whether the layer's text is hidden: true is the visibility toggle checked, which
     * AddTextController.setTextVisible(true) answers by keeping the text and clearing the field.
     */
    private boolean visible;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The layer's saved position, scale, rotation and opacity (null until the user moves it). */
    public io.app.core.EffectPosition getPosition() {
        return position;
    }

    public void setPosition(io.app.core.EffectPosition position) {
        this.position = position;
    }

    public String getDelegateText() {
        return delegateText;
    }

    public void setDelegateText(String delegateText) {
        this.delegateText = delegateText;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
