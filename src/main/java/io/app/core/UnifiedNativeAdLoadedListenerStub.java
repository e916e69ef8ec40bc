/*
 * Binder stub for the unified native ad loaded listener descriptor. For transaction code 1, it
 * reads an ad binder from the parcel and uses the local AdEvent implementation when
 * queryLocalInterface returns one. Otherwise it wraps the binder in an AdEventProxy. It then
 * passes the ad to registerListener, which requires the concrete subclass to be a
 * NativeAdListener, and writes a no-exception reply.
 */
package io.app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class UnifiedNativeAdLoadedListenerStub extends BaseBinderStub implements AdEventCallback {
    public UnifiedNativeAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction 1, which delivers the loaded ad, is handled here.
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        AdEvent ad = null;
        // A null binder is passed to registerListener as a null ad.
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            if (localInterface instanceof AdEvent) {
                ad = (AdEvent) localInterface;
            } else {
                ad = new AdEventProxy(binder);
            }
        }
        ((NativeAdListener) this).registerListener(ad);
        reply.writeNoException();
        return true;
    }
}
