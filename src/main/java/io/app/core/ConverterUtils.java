package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** View models of a store owner, and text sizes, for the decompiled screens. */
public final class ConverterUtils {
    private ConverterUtils() {
    }

    /** The owner's view model of the class (made by factory when given), kept under key when given. */
    public static <T extends ViewModel> T getViewModel(Class<T> modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, Composer composer, int changed) {
        ViewModelProvider provider = factory == null ? new ViewModelProvider(owner) : new ViewModelProvider(owner, factory);
        return key == null ? provider.get(modelClass) : provider.get(key, modelClass);
    }

    /** The owner's view model of the class; the creation extras go to the owner's own factory. */
    public static <T extends ViewModel> T getViewModel(Class<T> modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, Object extras, Composer composer, int changed) {
        return getViewModel(modelClass, owner, key, factory, composer, changed);
    }

    /** value.sp as a packed TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
