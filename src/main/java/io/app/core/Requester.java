package io.app.core;


import androidx.compose.runtime.SkippableUpdater;
/**
 * Maps a Request and a flag to a ResourceTransition of R.
 */
public interface Requester<R> {
  ResourceTransition<R> request(SkippableUpdater request, boolean inputFlag);
}
