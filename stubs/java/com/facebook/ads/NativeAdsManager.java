// Stand-in for com.facebook.ads.NativeAdsManager (Facebook Audience Network SDK, not served by any registry here).
// Loads nothing: loadAds reports NO_FILL to the listener (posted to the main thread) and the manager holds no ads.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final Context context;
    private final String placementId;
    private final int numAdsRequested;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
        this.context = context;
        this.placementId = placementId;
        this.numAdsRequested = numAdsRequested;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        // Like the SDK, the answer comes later, on the main thread.
        Listener target = listener;
        if (target != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> target.onAdError(AdError.NO_FILL));
        }
    }

    public int getUniqueNativeAdCount() {
        return 0;
    }

    public NativeAd nextNativeAd() {
        return null;
    }
}
