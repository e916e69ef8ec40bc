/*
 * Builds a new AdController on each get call, taking one value from each of its four providers in
 * the order config, listener, scheduler, tracker. Whether controllers share those values depends
 * on the providers, not on this class.
 */
package io.app.core;

public final class ViewModelFactory implements SourceFactory {
  public final SourceProvider<AdConfig> configProvider;

  public final SourceProvider<AdEvents.Listener> listenerProvider;

  public final SourceProvider<AdScheduler> schedulerProvider;

  public final SourceProvider<AdTracker> trackerProvider;

  public ViewModelFactory(SourceProvider<AdConfig> configProvider,
      SourceProvider<AdEvents.Listener> listenerProvider,
      SourceProvider<AdScheduler> schedulerProvider, SourceProvider<AdTracker> trackerProvider) {
    this.configProvider = configProvider;
    this.listenerProvider = listenerProvider;
    this.schedulerProvider = schedulerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    AdConfig config = configProvider.get();
    AdEvents.Listener listener = listenerProvider.get();
    AdScheduler scheduler = schedulerProvider.get();
    AdTracker tracker = trackerProvider.get();
    return new AdController(config, listener, scheduler, tracker);
  }
}
