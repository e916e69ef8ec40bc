/*
 * Supplies one of two dependency-injection values, chosen by which constructor was used. The
 * ProviderModule constructor sets variant 1, whose get builds a set of executors from a config and
 * an executor. The three-SourceProvider constructor sets variant 0, whose get assembles a
 * SourceRepository from remote, executor and local providers.
 */
package io.app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider implements ValueProvider {
  public final int variant;

  public final SourceProvider executorProvider;

  public final SourceProvider workerProvider;

  public final Object sourceProvider;

  public SetProvider(final ProviderModule provider, final SourceProvider executorProvider,
                     final SourceProvider workerProvider) {
    this.variant = (int) 1;
    this.sourceProvider = provider;
    this.executorProvider = executorProvider;
    this.workerProvider = workerProvider;
  }

  public SetProvider(final SourceProvider provider, final SourceProvider executorProvider,
                     final SourceProvider workerProvider) {
    // In this variant the fields do not match their names: executorProvider holds the remote
    // source, workerProvider the executor and sourceProvider the local source.
    this.variant = (int) 0;
    this.executorProvider = provider;
    this.workerProvider = executorProvider;
    this.sourceProvider = workerProvider;
  }

  @Override
  public final Object get() {
    switch (variant) {
      case 0: {
        final RemoteSource remote = (RemoteSource) executorProvider.get();
        final Executor ioExecutor = (Executor) workerProvider.get();
        final LocalSource local = (LocalSource) ((SourceProvider) sourceProvider).get();
        // A new repository is built on each get call.
        final SourceRepository source = new SourceRepository(remote, ioExecutor, local);
        return source;
      }

      default: {
        Set executors = ProviderModule.provideExecutors((ExecutorConfig) executorProvider.get(), (Executor) workerProvider.get());
        Objects.requireNonNull(executors, "Cannot return null from a non-@Nullable @Provides method");
        return executors;
      }
    }
  }
}
