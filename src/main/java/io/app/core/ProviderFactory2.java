/*
 * Provider that returns a value from one of three module types, chosen by kind: 0 reads an
 * InstanceModule's instance, 1 reads a SetModule's entries, and any other value reads a
 * ValueModule's value. The factory methods fix kind at 0 or 1. The module object must match its
 * kind, or the cast in get fails.
 */
package io.app.core;

import java.util.Objects;
import java.util.Set;

public final class ProviderFactory2 implements InstanceProvider {
    public final Object module;
    public final int kind;

    public ProviderFactory2(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    // kind selects which module type is read
    @Override
    public final Object get() {
        switch (kind) {
            case 0 :
                return ((InstanceModule) this.module).instance;
            case 1 : {
                Set<KeyedEntry<Element>> set = ((SetModule) module).entries;
                // A null entries set throws a NullPointerException carrying the @Provides message
                // instead of being returned.
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            default:
                return ((ValueModule) this.module).value;
        }
    }

    public static ProviderFactory2 forModule(InstanceModule instance) {
        return new ProviderFactory2(instance, 0);
    }

    public static ProviderFactory2 forSet(SetModule instance) {
        return new ProviderFactory2(instance, 1);
    }
}
