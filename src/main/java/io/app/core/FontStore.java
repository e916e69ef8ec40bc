package io.app.core;

/** The font picked in the editor's font sheet (EditPanelFragment.onFontSelected). */
public class FontStore {
    private FontInfo selected;

    public void select(FontInfo font) {
        this.selected = font;
    }

    public FontInfo getSelected() {
        return selected;
    }
}
