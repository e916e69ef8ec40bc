package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The Hilt view-model factory of a store owner (hilt-navigation-compose's createHiltViewModelFactory): a
 * navigation back stack entry's Hilt factory, else null (a Hilt activity's default factory serves).
 */
public final class HiltViewModels {
    private HiltViewModels() {
    }

    public static ViewModelProvider.Factory hiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
