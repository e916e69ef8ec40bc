package io.app.core;


import javax.inject.Provider;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Wraps what the provider yields in a holder chosen by kind. Each get queries the provider again
 * and builds a new holder.
 */
public final class DelegatingProvider implements Provider {
    public final int kind;
    public final Provider provider;

    public DelegatingProvider(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Map map = (Map) this.provider.get();
                return new MapHolder<>(map);
            }
            case 1: {
                Set set = (Set) this.provider.get();
                return new SetHolder(set);
            }
            // Every kind other than 0 and 1 expects an Executor; neither factory below builds that
            // kind.
            default: {
                Executor executor = (Executor) this.provider.get();
                return new ExecutorHolder(executor);
            }
        }
    }

    public static DelegatingProvider ofMap(Provider source) {
        return new DelegatingProvider(source, 0);
    }

    public static DelegatingProvider ofSet(Provider source) {
        return new DelegatingProvider(source, 1);
    }
}
