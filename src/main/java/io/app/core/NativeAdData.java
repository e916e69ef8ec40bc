/*
 * Holds the assets of one native ad. Text assets live in the textAssets map under keys such as
 * headline, body and store, while views, images, media content and wrappers sit in plain fields.
 * fromNativeAdMapper reads every asset from a NativeAdMapper and hands them to create, which fills
 * a new instance. The accessors are synchronized on the instance, so readers share one lock with
 * putAsset and with the mediaRating write in create. Null text values are never stored, so a
 * missing asset reads back as null.
 */
package io.app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class NativeAdData {
    public TemplateService adMapper;
    public NativeImage icon;
    public ObjectWrapper extras;
    public NativeImage mainImage;
    public View mediaView;
    public double starRating;
    public String store;
    public Bundle extrasBundle;
    public VideoControllerHandle videoController;
    public int adType;
    public ObjectWrapper adChoicesContent;
    public View adView;
    public List<?> images;
    public float mediaRating;
    public SimpleArrayMap<String, NativeImageStub> imageAssets = new SimpleArrayMap<>();
    /**
     * Keyed by asset name; it is initialised here so that putAsset can run from create right after
     * construction.
     */
    public SimpleArrayMap<String, String> textAssets = new SimpleArrayMap<>();
    public VideoControllerHandle mediaVideoController;
    /**
     * Starts as an empty list, so getAdChoicesInfoList returns a non-null list unless something
     * assigns null.
     */
    public List<AdChoicesInfo> adChoicesInfoList = Collections.emptyList();
    public MediaContent mediaContent;
    public String priceText;
    public AdChoicesInfo adChoicesInfo;

    /**
     * Returns null for null media, otherwise a RemoteVideoController over the media and the
     * mapper. create accepts this value as its MediaContent argument.
     */
    public static RemoteVideoController wrapVideoController(MediaContent mediaContent, NativeAdMapper nativeAdMapper) {
        if (mediaContent == null) {
            return null;
        }
        return new RemoteVideoController(mediaContent, nativeAdMapper);
    }

    /**
     * Only the first element of images is used, converted through NativeImageStub.asInterface when
     * it is an IBinder. A null or empty list, or a first element of another type, gives null.
     */
    public final NativeImage getFirstImage() {
        List<?> list = this.images;
        if (list == null || list.size() == 0) {
            return null;
        }
        Object obj = this.images.get(0);
        if (obj instanceof IBinder) {
            return NativeImageStub.asInterface((IBinder) obj);
        }
        return null;
    }

    public final synchronized String getAsset(String key) {
        return this.textAssets.getOrDefault(key, null);
    }

    /**
     * A null value removes the key instead of storing null; for example, putAsset("price", null)
     * after a price was set makes getAsset("price") return null.
     */
    public final synchronized void putAsset(String key, String str) {
        if (str == null) {
            this.textAssets.remove(key);
        } else {
            this.textAssets.put(key, str);
        }
    }

    public final synchronized String getHeadline() {
        return getAsset("headline");
    }

    public final synchronized VideoControllerHandle getVideoController() {
        return this.videoController;
    }

    public final synchronized String getBody() {
        return getAsset("body");
    }

    public final synchronized ObjectWrapper getExtras() {
        return this.extras;
    }

    public final synchronized String getStore() {
        return getAsset("store");
    }

    public final synchronized TemplateService getAdMapper() {
        return this.adMapper;
    }

    public final synchronized int getAdType() {
        return this.adType;
    }

    /**
     * Creates the Bundle lazily on the first call and then keeps returning that same instance, so
     * changes a caller makes to it stay on this object.
     */
    public final synchronized Bundle getExtrasBundle() {
        if (this.extrasBundle == null) {
            this.extrasBundle = new Bundle();
        }
        return this.extrasBundle;
    }

    public final synchronized ObjectWrapper getAdChoicesContent() {
        return this.adChoicesContent;
    }

    public final synchronized List<?> getImages() {
        return this.images;
    }

    public final synchronized List<AdChoicesInfo> getAdChoicesInfoList() {
        return this.adChoicesInfoList;
    }

    public final synchronized AdChoicesInfo getAdChoicesInfo() {
        return this.adChoicesInfo;
    }

    public final synchronized View getMediaView() {
        return this.mediaView;
    }

    public final synchronized VideoControllerHandle getMediaVideoController() {
        return this.mediaVideoController;
    }

    /**
     * Null-tolerant unwrap; the caller's cast decides the type, as fromNativeAdMapper does with
     * View.
     */
    public static <T> T unwrap(ObjectWrapper obj) {
        if (obj == null) {
            return null;
        }
        return ObjectUnwrapper.unwrap(obj);
    }

    /**
     * Any RemoteException from the mapper calls is logged as a warning and null is returned, so
     * callers must check the result.
     */
    public static NativeAdData fromNativeAdMapper(NativeAdMapper nativeAdMapper) {
        try {
            // Keeps the RemoteException handler reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            return create(wrapVideoController(nativeAdMapper.getVideoController(), nativeAdMapper), nativeAdMapper.getMapper(), (View) unwrap(nativeAdMapper.getAdView()), nativeAdMapper.getHeadline(), nativeAdMapper.getImages(), nativeAdMapper.getBody(), nativeAdMapper.getExtrasBundle(), nativeAdMapper.getCallToAction(), (View) unwrap(nativeAdMapper.getMediaView()), nativeAdMapper.getExtras(), nativeAdMapper.getStore(), nativeAdMapper.getPrice(), nativeAdMapper.getStarRating(), nativeAdMapper.getMainImage(), nativeAdMapper.getAdvertiser(), nativeAdMapper.getMediaRating());
        } catch (RemoteException e) {
            AdsUtils.logWarningThrowable("Failed to get native ad assets from unified ad mapper", e);
            return null;
        }
    }

    /**
     * Every instance built here gets adType 6. Text assets go through putAsset, so null arguments
     * leave no map entry.
     */
    public static NativeAdData create(MediaContent mediaContent, TemplateService adMapper, View adView, String headline, List images, String body, Bundle extrasBundle, String callToAction, View mediaView, ObjectWrapper extras, String store, String price, double starRating, NativeImage mainImage, String advertiser, float mediaRating) {
        NativeAdData ad = new NativeAdData();
        ad.adType = 6;
        ad.mediaContent = mediaContent;
        ad.adMapper = adMapper;
        ad.adView = adView;
        ad.putAsset("headline", headline);
        ad.images = images;
        ad.putAsset("body", body);
        ad.extrasBundle = extrasBundle;
        ad.putAsset("call_to_action", callToAction);
        ad.mediaView = mediaView;
        ad.extras = extras;
        ad.putAsset("store", store);
        ad.putAsset("price", price);
        ad.starRating = starRating;
        ad.mainImage = mainImage;
        ad.putAsset("advertiser", advertiser);
        // mediaRating is written under the instance lock, the same monitor that the synchronized
        // accessors use.
        synchronized (ad) {
            ad.mediaRating = mediaRating;
        }
        return ad;
    }

    public final synchronized MediaContent getMediaContent() {
        return this.mediaContent;
    }

    public final synchronized String getCallToAction() {
        return getAsset("call_to_action");
    }
}
