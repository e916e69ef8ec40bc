/*
 * Binder interface for an ad adapter: it initializes with an ObjectWrapper, bundles and an AdSize,
 * loads ads of several formats, shows interstitial and rewarded ads, and reports SDK and adapter
 * versions. Each load call takes the same data, config, client and wrapper arguments plus a
 * format-specific listener and a shared AdSDKListener; banners also take an AdSize.
 */
package io.app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface IAdLoader extends IInterface {
    VersionInfo getSDKVersionInfo();

    void loadInterstitialAd(String adData, String adConfig, AdClient params, ObjectWrapper wrapper, AdSDKInterstitialListener interstitialListener, AdSDKListener listener);

    void loadRewardedVideoAd(String adData, String adConfig, AdClient params, ObjectWrapper wrapper, AdSDKRewardedListener rewardedListener, AdSDKListener listener);

    void loadRewardedInterstitialAd(String adData, String adConfig, AdClient params, ObjectWrapper wrapper, AdSDKRewardedListener rewardedListener, AdSDKListener listener);

    boolean showInterstitialAd(ObjectWrapper wrapper);

    void loadBannerAd(String adData, String adConfig, AdClient params, ObjectWrapper wrapper, AdSDKBannerListener bannerListener, AdSDKListener listener, AdSize adSize);

    VideoController getVideoController();

    VersionInfo getAdapterVersionInfo();

    void initialize(ObjectWrapper wrapper, String adFormat, Bundle options, Bundle extras, AdSize adSize, AdSDKInitListener initListener);

    boolean showRewardedAd(ObjectWrapper wrapper);

    void loadNativeAd(String adData, String adConfig, AdClient params, ObjectWrapper wrapper, AdSDKNativeListener nativeListener, AdSDKListener listener);

    void setConfiguration(String value);
}
