/*
 * Builds a new DownloadManager on every get call. It pulls the limit, context, storage and
 * scheduled executor from the stored providers and creates a fresh DownloadHelper each time. The
 * main executor comes from ExecutorHolder, not from a provider.
 */
package io.app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class DownloadManagerFactory implements InstanceFactory {
    public final SourceProvider<Context> contextProvider;
    public final SourceProvider<ScheduledExecutorService> executorProvider;
    public final SourceProvider<Integer> limitProvider;
    public final SourceProvider<DownloadStorage> storageProvider;

    @Override
    public final Object get() {
        // The limit provider's Integer is unboxed here, so a null limit throws
        // NullPointerException.
        return new DownloadManager(new DownloadHelper(), this.limitProvider.get().intValue(), this.contextProvider.get(), this.storageProvider.get(), this.executorProvider.get(), (Executor) ExecutorHolder.mainExecutor());
    }

    // The first and the last provider are accepted but not kept.
    public DownloadManagerFactory(SourceProvider<PackageChecker> packageChecker, SourceProvider<Integer> limitProvider, SourceProvider<Context> contextProvider, SourceProvider<DownloadStorage> storageProvider, SourceProvider<ScheduledExecutorService> executorProvider, SourceProvider<Executor> mainExecutorProvider) {
        this.limitProvider = limitProvider;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
    }
}
