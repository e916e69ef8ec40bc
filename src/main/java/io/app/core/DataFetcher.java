/*
 * Fetcher contract with cancel and isRunning, plus a Callback that hears a start, data ready with
 * its source and keys, or a failure with its exception.
 */
package io.app.core;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;

public interface DataFetcher {
  /**
   * Receives the outcome of a fetch.
   */
  interface Callback {

    void onFetchStarted();

    void onDataReady(Key sourceKey, Object data, com.bumptech.glide.load.data.DataFetcher<?> fetcher,
        DataSource dataSource, Key attemptedKey);

    void onFetchFailed(Key intermediate, Exception e, com.bumptech.glide.load.data.DataFetcher<?> fetcher,
        DataSource dataSource);
  }

  void cancel();

  boolean isRunning();
}
