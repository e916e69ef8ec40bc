/*
 * Provider that chooses what to build from caseId. Case 0 wraps the listener from the source
 * provider in a singleton set bound to the IMMEDIATE executor. Any other id wraps an observer
 * bound to the BACKGROUND executor. The source provider is queried on every get, so each call
 * builds a new binding.
 */
package io.app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SwitchingProvider5 implements Provider {
    public final Object module;
    public final SourceProvider provider;
    public final int caseId;

    public SwitchingProvider5(Object object, SourceProvider sourceProvider, int caseId) {
        this.caseId = caseId;
        this.module = object;
        this.provider = sourceProvider;
    }

    @Override
    public final Object get() {
        switch(this.caseId) {
            case 0: {
                ComponentListener listener = (ComponentListener) this.provider.get();
                Set set = Collections.singleton(new ExecutorBinding<>(listener, DefaultExecutor.IMMEDIATE));
                // Collections.singleton never returns null, so this check passes. It states the
                // non-null contract expected of a provides method.
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            default: {
                ComponentObserver observer = (ComponentObserver) this.provider.get();
                return new ExecutorBinding<>(observer, DefaultExecutor.BACKGROUND);
            }
        }
    }
}
