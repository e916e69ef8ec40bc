package io.app.core;

/**
 * Run on the UI thread by the text panel's template load (EffectLoadTask) when no font was
 * picked (kind 3): the panel's font card shows the template's own font.
 */
public final class PairTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        EditPanelFragment fragment = (EditPanelFragment) first;
        EffectData item = (EffectData) second;
        if (fragment.isAdded() && item.fontName != null) {
            fragment.binding.fontName.setText(item.fontName);
        }
    }
}
