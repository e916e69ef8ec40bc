package io.app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** Diff of two picker lists: the same item by tile id (placeholders, null, match each other), the same contents when the same object. */
public final class TemplateDiffCallback extends DiffUtil.Callback {
    public final List<?> oldItems;
    public final List<?> newItems;

    public TemplateDiffCallback(List<?> oldItems, List<?> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object a = oldItems.get(oldPosition);
        Object b = newItems.get(newPosition);
        if (a == null || b == null) {
            return a == b;
        }
        return ((EffectData) a).tileId == ((EffectData) b).tileId;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition) == newItems.get(newPosition);
    }
}
