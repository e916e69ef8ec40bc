package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A font's download completed (FontDownloadHandler): the font takes the saved file and the panel applies it. */
public final class FontDownloadedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FontInfo font;
    public final EditPanelFragment host;

    public FontDownloadedCallback(FontInfo font, EditPanelFragment host) {
        super(1);
        this.font = font;
        this.host = host;
    }

    @Override
    public Unit invoke(Object path) {
        font.setPath((String) path);
        host.setLastFontPath((String) path);
        new BottomSheetCollapser(font, host).invoke(font.getName());
        return Unit.INSTANCE;
    }
}
