package io.app.core;


import androidx.media3.common.util.Clock;
import javax.inject.Provider;
import java.util.concurrent.Executor;

public final class WorkHandlerFactory implements Provider {
    public final Provider<Executor> executorProvider;

    public final Provider<Clock> clockProvider;

    public final Provider<StateStore> storeProvider;

    public final Provider<WorkConfig> configProvider;

    public WorkHandlerFactory(Provider<Executor> executorProvider, Provider<Clock> clockProvider,
            Provider<StateStore> storeProvider, Provider<WorkConfig> configProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        Executor executor = this.executorProvider.get();
        Clock clock = this.clockProvider.get();
        StateStore store = this.storeProvider.get();
        WorkConfig config = this.configProvider.get();
        return new WorkHandler(executor, clock, store, config);
    }
}
