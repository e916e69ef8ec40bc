package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner: the current view-model store owner, or null when none is in scope. */
public final class LocalStoreOwner {
    public static final LocalStoreOwner INSTANCE = new LocalStoreOwner();

    public ModelStoreOwner current(Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        return owner == null ? null : new ModelStoreOwner(owner);
    }
}
