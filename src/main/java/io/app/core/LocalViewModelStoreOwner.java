/*
 * Returns the current ViewModelStoreOwner from androidx lifecycle's composition local, which can
 * be null when none is provided. getCurrent is only an alias for current.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner: the current owner of view models. */
public final class LocalViewModelStoreOwner {
    public static final LocalViewModelStoreOwner INSTANCE = new LocalViewModelStoreOwner();

    private LocalViewModelStoreOwner() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        // Goes through the library's singleton, so the result is the owner provided nearest in the
        // composition.
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }

    public static ViewModelStoreOwner getCurrent(Composer composer) {
        return current(composer);
    }
}
