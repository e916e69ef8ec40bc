/*
 * Supplies the shared AdLoaderType.Companion.AD_LOADER value on each get call.
 */
package io.app.core;

public final class AdLoaderTypeSupplier implements Provider {
    @Override
    public final Object get() {
        return AdLoaderType.Companion.AD_LOADER;
    }
}
