/*
 * Provider that builds a new WorkHandler on each get, resolving its four dependency providers at
 * call time rather than at construction.
 */
package io.app.core;

import java.util.concurrent.Executor;

public final class WorkHandlerFactory implements InstanceProvider {
    public final InstanceProvider<Executor> executorProvider;

    public final InstanceProvider<Clock> clockProvider;

    public final InstanceProvider<StateStore> storeProvider;

    public final InstanceProvider<WorkConfig> configProvider;

    public WorkHandlerFactory(InstanceProvider<Executor> executorProvider, InstanceProvider<Clock> clockProvider,
            InstanceProvider<StateStore> storeProvider, InstanceProvider<WorkConfig> configProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // The providers are queried in this fixed order on every call; whether they hand back
        // shared instances depends on each provider.
        Executor executor = this.executorProvider.get();
        Clock clock = this.clockProvider.get();
        StateStore store = this.storeProvider.get();
        WorkConfig config = this.configProvider.get();
        return new WorkHandler(executor, clock, store, config);
    }
}
