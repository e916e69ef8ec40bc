package io.app.core;

/**
 * A text layer of the template in the editor's text tile (LottieTextTile): the text it replaces
 * (name), the text typed for it, its Lottie key path, and how its card edits it.
 */
public class TextLayerData {
    private String name;
    private String text;
    private String[] keyPath;
    /** Last key path segment the layer's transforms apply to (-1: all but the last). */
    private int selectedIndex = -1;
    private Object xValue;
    private boolean singleLine;
    private boolean showOptions = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String[] getKeyPath() {
        return keyPath;
    }

    public void setKeyPath(String[] keyPath) {
        this.keyPath = keyPath;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Object getXValue() {
        return xValue;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public boolean getShowOptions() {
        return showOptions;
    }
}
