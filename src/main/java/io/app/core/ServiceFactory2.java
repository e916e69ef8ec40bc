package io.app.core;


import androidx.media3.common.util.Clock;
import javax.inject.Provider;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Builds a {@link ServiceComponent} from its providers. */
public final class ServiceFactory2 implements InstanceFactory {
  /**
   * Each provider is queried anew on every get(), so the component sees whatever the providers
   * return at that time.
   */
  public final Provider<Executor> executorProvider;

  public final Provider<Context> contextProvider;

  public final Provider<WeakReference<Context>> weakContextProvider;

  public final Provider<Storage> storageProvider;

  public final Provider<ScheduledExecutorService> schedulerProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<ServiceConfig> configProvider;

  // The service executor is taken from DefaultExecutors; its provider is not kept.
  public ServiceFactory2(
      Provider<Executor> executor,
      Provider<Context> context,
      Provider<WeakReference<Context>> appContext,
      Provider<Executor> service,
      Provider<Storage> storage,
      Provider<ScheduledExecutorService> scheduling,
      Provider<Clock> gears1,
      Provider<ServiceConfig> gears2) {
    this.executorProvider = executor;
    this.contextProvider = context;
    this.weakContextProvider = appContext;
    this.storageProvider = storage;
    this.schedulerProvider = scheduling;
    // gears1 supplies the Clock and gears2 the ServiceConfig.
    this.clockProvider = gears1;
    this.configProvider = gears2;
  }

  @Override
  public final Object get() {
    // The argument order must match ServiceComponent's constructor. The fourth slot always comes
    // from DefaultExecutors.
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
