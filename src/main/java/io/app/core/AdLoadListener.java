package io.app.core;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for the interstitial that RenderingDialogFragment requests when it opens. The fragment
 * itself checks isAdLoaded when rendering finishes, so these callbacks have nothing to do.
 */
public class AdLoadListener implements InterstitialAdListener {
    public final RenderingDialogFragment fragment;

    public AdLoadListener(RenderingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
