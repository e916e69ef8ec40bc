/*
 * A client-side binder proxy for the Google Mobile Ads INativeCustomTemplateAd interface. Each
 * method obtains a request Parcel, sends it with a fixed transaction code and reads the reply. The
 * codes are 10 for a click, 9 for the media view and 4 for the template id, and they must match
 * the numbering on the remote side.
 */
package io.app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCustomTemplateAdProxy extends BinderProxyBase implements NativeCustomTemplateAdApi {
    public NativeCustomTemplateAdProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean performClick(WrappedObject name) {
        Parcel parcel = obtainRequest();
        // The wrapped object is written as a binder interface, so the remote side receives a
        // reference to it, not a copy of its state.
        ParcelWriter.writeInterface(parcel, name);
        Parcel dropIfUnaccepted = transactForReply(10, parcel);
        // Any non-zero int in the reply counts as true. The reply is recycled only after the value
        // has been read.
        boolean ret = dropIfUnaccepted.readInt() != 0;
        dropIfUnaccepted.recycle();
        return ret;
    }

    @Override
    public final WrappedObject getMediaView() {
        return ObjectWrappers.readFromReply(transactForReply(9, obtainRequest()));
    }

    @Override
    public final String getCustomTemplateId() {
        Parcel dropIfUnaccepted = transactForReply(4, obtainRequest());
        String result = dropIfUnaccepted.readString();
        dropIfUnaccepted.recycle();
        return result;
    }
}
