package io.app.core;

import android.annotation.SuppressLint;

/**
 * Binds an item to a holder. Each subclass frees its own state in release.
 */
public abstract class ItemBinder<I> {
    public abstract void bind(@SuppressLint("UnknownNullness") final I item, final ItemHolder holder);

    public abstract void release();
}
