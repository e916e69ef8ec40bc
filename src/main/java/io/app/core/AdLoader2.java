/*
 * Loads an ad of type AdT for a request and a preference store, reporting either a boolean or a
 * future of the ad.
 */
package io.app.core;

public interface AdLoader2<AdT> {
  boolean loadAd(AdRequest request, PreferenceStore preferenceStore);

  ListenableFuture<AdT> loadAdFuture(AdRequest request, PreferenceStore preferenceStore);
}
