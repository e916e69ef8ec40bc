package io.app.core;


import javax.inject.Provider;
import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each get() builds a new DownloadManager and reads every stored provider again.
 */
public final class DownloadManagerFactory implements InstanceFactory {
    public final Provider<Context> contextProvider;
    public final Provider<ScheduledExecutorService> executorProvider;
    public final Provider<Integer> limitProvider;
    public final Provider<DownloadStorage> storageProvider;

    @Override
    public final Object get() {
        // The main executor comes from ExecutorHolder, not from a provider. A null limit would
        // throw NullPointerException when unboxed.
        return new DownloadManager(new DownloadHelper(), this.limitProvider.get().intValue(), this.contextProvider.get(), this.storageProvider.get(), this.executorProvider.get(), (Executor) ExecutorHolder.mainExecutor());
    }

    // The first and the last provider are accepted but not kept.
    public DownloadManagerFactory(Provider<PackageChecker> packageChecker, Provider<Integer> limitProvider, Provider<Context> contextProvider, Provider<DownloadStorage> storageProvider, Provider<ScheduledExecutorService> executorProvider, Provider<Executor> mainExecutorProvider) {
        this.limitProvider = limitProvider;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
    }
}
