/*
 * InstanceProvider that asks its SourceProvider for a value on every get and wraps it in a holder
 * chosen by kind. Kind 0 wraps a Map, 1 a Set, and any other value an Executor. ofMap and ofSet
 * build the first two; the executor case is built through the constructor with any other kind.
 */
package io.app.core;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DelegatingProvider implements InstanceProvider {
    public final int kind;
    public final SourceProvider provider;

    public DelegatingProvider(SourceProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The source is queried anew on each call, so every get returns a fresh holder; a
                // source value of the wrong type fails the cast.
                Map map = (Map) this.provider.get();
                return new MapHolder<>(map);
            }
            case 1: {
                Set set = (Set) this.provider.get();
                return new SetHolder(set);
            }
            default: {
                Executor executor = (Executor) this.provider.get();
                return new ExecutorHolder(executor);
            }
        }
    }

    public static DelegatingProvider ofMap(SourceProvider source) {
        return new DelegatingProvider(source, 0);
    }

    public static DelegatingProvider ofSet(SourceProvider source) {
        return new DelegatingProvider(source, 1);
    }
}
