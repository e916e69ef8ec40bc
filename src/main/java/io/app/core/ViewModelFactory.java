package io.app.core;


import javax.inject.Provider;
/**
 * Each get() reads all four providers and builds a new AdController; no instance is kept.
 */
public final class ViewModelFactory implements SourceFactory {
  public final Provider<AdConfig> configProvider;

  public final Provider<AdEvents.Listener> listenerProvider;

  public final Provider<AdScheduler> schedulerProvider;

  public final Provider<AdTracker> trackerProvider;

  public ViewModelFactory(Provider<AdConfig> configProvider,
      Provider<AdEvents.Listener> listenerProvider,
      Provider<AdScheduler> schedulerProvider, Provider<AdTracker> trackerProvider) {
    this.configProvider = configProvider;
    this.listenerProvider = listenerProvider;
    this.schedulerProvider = schedulerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // Providers are read in constructor argument order, so any side effects of their get() happen
    // in that order.
    AdConfig config = configProvider.get();
    AdEvents.Listener listener = listenerProvider.get();
    AdScheduler scheduler = schedulerProvider.get();
    AdTracker tracker = trackerProvider.get();
    return new AdController(config, listener, scheduler, tracker);
  }
}
