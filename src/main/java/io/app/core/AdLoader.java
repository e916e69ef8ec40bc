/*
 * Contract for loading an ad of type AdT for an ad unit id, with the outcome delivered to a
 * callback.
 */
package io.app.core;

public interface AdLoader<AdT> {
    boolean isReady();
    boolean loadAd(AdFormatOption option, String adUnitId,
                   AdRequestSpec adRequest,
                   AdLoadCallback<? super AdT> callback);
}
