package io.app.core;

import androidx.lifecycle.ViewModelStoreOwner;

/** The view-model store owner in scope (LocalViewModelStoreOwner's value). */
public final class ModelStoreOwner {
    public final ViewModelStoreOwner owner;

    public ModelStoreOwner(ViewModelStoreOwner owner) {
        this.owner = owner;
    }
}
