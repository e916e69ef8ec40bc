package io.app.core;

public interface DataFetcher {
  /**
   * Receives the outcome of a fetch.
   */
  interface Callback {

    void onFetchStarted();

    void onDataReady(ResourceKey sourceKey, Object data, ResourceFetcher<?> fetcher,
        DataOrigin dataSource, ResourceKey attemptedKey);

    void onFetchFailed(ResourceKey intermediate, Exception e, ResourceFetcher<?> fetcher,
        DataOrigin dataSource);
  }

  void cancel();

  boolean isRunning();
}
