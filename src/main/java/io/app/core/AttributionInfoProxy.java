/*
 * Client-side binder proxy for the IAttributionInfo interface. Each method sends a new request
 * with its own transaction code, 2 for the name and 3 for the template list, and reads the result
 * from the reply parcel.
 */
package io.app.core;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends BinderProxyBase implements TemplateService {
    @Override
    public final String getName() {
        Parcel reply = transactAndRead(2, newRequest());
        String readString = reply.readString();
        // The reply is recycled only after its value has been read, because a recycled parcel must
        // not be read again.
        reply.recycle();
        return readString;
    }

    @Override
    public final List<TemplateImage> getTemplates() {
        Parcel reply = transactAndRead(3, newRequest());
        ArrayList list = reply.readArrayList(ParcelUtils4.CLASS_LOADER);
        reply.recycle();
        return list;
    }

    public AttributionInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }
}
