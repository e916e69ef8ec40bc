package io.app.core;

/**
 * Maps a Request and a flag to a ResourceTransition of R.
 */
public interface Requester<R> {
  ResourceTransition<R> request(Request request, boolean inputFlag);
}
