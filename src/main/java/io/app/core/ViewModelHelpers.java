/*
 * Gets view models from the store of the owner wrapped by ModelStoreOwner. hiltViewModelFactory
 * picks that owner's default factory, and viewModel asks a ViewModelProvider for the class, by key
 * when one is given.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** hiltViewModel's steps: the owner's (Hilt) view-model factory, and the view model from its store. */
public final class ViewModelHelpers {
    /**
     * Null when the owner has no default factory; viewModel then builds its provider without one.
     */
    public static ViewModelProvider.Factory hiltViewModelFactory(ModelStoreOwner owner, Composer composer) {
        return owner.owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelProviderFactory() : null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object viewModel(Class modelClass, ModelStoreOwner owner, String key, ViewModelProvider.Factory factory, Composer composer, int changed) {
        ViewModelProvider provider = factory == null ? new ViewModelProvider(owner.owner) : new ViewModelProvider(owner.owner, factory);
        return key == null ? provider.get((Class<ViewModel>) modelClass) : provider.get(key, (Class<ViewModel>) modelClass);
    }
}
