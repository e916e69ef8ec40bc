package io.app.core;


import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the text panel's tile layers (TaskRunner3's job 3, taken out of that R8-merged class):
 * run on the UI thread once EffectLoadTask made the tile.
 */
public final class TileLayersTask implements Runnable {
    public final Object id;

    @Override
    public final void run() {
        EditPanelFragment editPanelFragment = (EditPanelFragment) id;
        int panelMode = EditPanelFragment.PANEL_MODE;
        Intrinsics.checkNotNullParameter(editPanelFragment, "this$0");
        LottieTextTile lottieTextTile = editPanelFragment.previewRenderer;
        // With no preview renderer, nothing is rebuilt.
        if (lottieTextTile != null) {
            lottieTextTile.buildTileLayers();
        }
        return;
    }

    public TileLayersTask(Object id) {
        this.id = id;
    }
}
