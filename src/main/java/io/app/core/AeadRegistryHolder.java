/*
 * Shares one instance whose get() returns the ConfigFlags held by a memoized supplier of a
 * ConfigFlagsImpl; ensureRegistered() makes that value be produced and returns true.
 */
package io.app.core;

/** Holds a memoized supplier of the configuration values. */
public final class AeadRegistryHolder implements ValueSupplier {

    public static final AeadRegistryHolder INSTANCE = new AeadRegistryHolder();
    public final ValueSupplier delegate;

    public AeadRegistryHolder() {
        delegate = SupplierUtils.memoize(new InstanceSupplier(new ConfigFlagsImpl())
        );
    }

    public static boolean ensureRegistered() {
        INSTANCE.get().isEnabled();
        return true;
    }

    @Override
    public final ConfigFlags get() {
        return (ConfigFlags) delegate.get();
    }
}
