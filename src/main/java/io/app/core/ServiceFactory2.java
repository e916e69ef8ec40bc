/*
 * Factory whose get() builds a new ServiceComponent on each call, calling get() on every stored
 * provider in turn.
 */
package io.app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Builds a {@link ServiceComponent} from its providers. */
public final class ServiceFactory2 implements InstanceFactory {
  public final SourceProvider<Executor> executorProvider;

  public final SourceProvider<Context> contextProvider;

  public final SourceProvider<WeakReference<Context>> weakContextProvider;

  public final SourceProvider<Storage> storageProvider;

  public final SourceProvider<ScheduledExecutorService> schedulerProvider;

  public final SourceProvider<Clock> clockProvider;

  public final SourceProvider<ServiceConfig> configProvider;

  // The service executor is taken from DefaultExecutors; its provider is not kept.
  public ServiceFactory2(
      SourceProvider<Executor> executor,
      SourceProvider<Context> context,
      SourceProvider<WeakReference<Context>> appContext,
      SourceProvider<Executor> service,
      SourceProvider<Storage> storage,
      SourceProvider<ScheduledExecutorService> scheduling,
      SourceProvider<Clock> gears1,
      SourceProvider<ServiceConfig> gears2) {
    // Each provider is stored, not called, so dependencies are resolved only when get() runs.
    this.executorProvider = executor;
    this.contextProvider = context;
    this.weakContextProvider = appContext;
    this.storageProvider = storage;
    this.schedulerProvider = scheduling;
    // gears1 and gears2 feed the clock and config providers respectively.
    this.clockProvider = gears1;
    this.configProvider = gears2;
  }

  @Override
  public final Object get() {
    // Argument order must match the ServiceComponent constructor: executor, context, weak context,
    // the DefaultExecutors executor, storage, scheduler, clock, config. Providers are queried in
    // that order on each call, and this class keeps no built instance.
    return new ServiceComponent(
        executorProvider.get(),
        contextProvider.get(),
        weakContextProvider.get(),
        (Executor) DefaultExecutors.get(),
        storageProvider.get(),
        schedulerProvider.get(),
        clockProvider.get(),
        configProvider.get());
  }
}
