/*
 * Client-side Binder proxy for a remote measurement service. Each method takes a Parcel from
 * obtainData and writes its arguments in a fixed order. It sends the parcel with a per-method
 * transaction code, through transactVoid when nothing comes back or transactForResult when
 * something does. Reply parcels are read and then recycled before the result is returned. Parcel
 * values carry no names, so the write order and the codes must match what the service side reads.
 */
package io.app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderServiceProxy implements AppMeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor names the remote interface and is handed to BinderServiceProxy together
        // with the binder.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void beginSession(ConfigData config) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, config);
        transactVoid(20, data);
    }

    @Override
    public final void clearMeasurementData(ConfigData config) {
        // clearMeasurementData, resetAnalyticsData, disableCollection and beginSession share this
        // layout of a single config parcelable and differ only in their transaction code.
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, config);
        transactVoid(4, data);
    }

    @Override
    public final byte[] computeEventBytes(EventParcel event, String value) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, event);
        data.writeString(value);
        Parcel reply = transactForResult(9, data);
        // createByteArray copies the bytes out, so the array stays valid after the reply is
        // recycled. It is null when the service wrote a null array.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void disableCollection(ConfigData config) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, config);
        transactVoid(18, data);
    }

    @Override
    public final void logEvent(EventParcel event, ConfigData config) {
        Parcel data = obtainData();
        // The event is written before the config; swapping the two writes would shift what the
        // service reads for each.
        ParcelUtil.writeParcelable(data, event);
        ParcelUtil.writeParcelable(data, config);
        transactVoid(1, data);
    }

    @Override
    public final void logTimedEvent(long value, String first, String second, String third) {
        Parcel data = obtainData();
        // The long goes first, then the three strings in parameter order. writeString also encodes
        // null, so a null string keeps its slot.
        data.writeLong(value);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transactVoid(10, data);
    }

    @Override
    public final void resetAnalyticsData(ConfigData config) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, config);
        transactVoid(6, data);
    }

    @Override
    public final void setConsent(ConsentSettings settings, ConfigData config) {
        Parcel data = obtainData();
        // Same two-parcelable layout as logEvent, with the consent settings in place of the event.
        ParcelUtil.writeParcelable(data, settings);
        ParcelUtil.writeParcelable(data, config);
        transactVoid(2, data);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params, ConfigData config) {
        Parcel data = obtainData();
        // The bundle is written through ParcelUtil like the other parcelables, ahead of the
        // config.
        ParcelUtil.writeParcelable(data, params);
        ParcelUtil.writeParcelable(data, config);
        transactVoid(19, data);
    }

    @Override
    public final void setUserProperty(UserProperty property, ConfigData config) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, property);
        ParcelUtil.writeParcelable(data, config);
        transactVoid(12, data);
    }

    @Override
    public final List findConditionalUserProperties(String first, String second, String third) {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = transactForResult(17, data);
        // The reply is decoded as a typed list with UserProperty.CREATOR; createTypedArrayList
        // returns null when the service wrote a null list.
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserProperties(String first, String second, ConfigData config) {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        ParcelUtil.writeParcelable(data, config);
        Parcel reply = transactForResult(16, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getAppInstanceId(ConfigData config) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, config);
        Parcel reply = transactForResult(11, data);
        // The instance id comes back null if the service wrote a null string.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getUserProperties(String first, String second, boolean flag, ConfigData config) {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        ClassLoader classLoader = ParcelUtil.classLoader;
        // The flag travels as an int, 1 for true and 0 for false, between the strings and the
        // config.
        data.writeInt(flag ? 1 : 0);
        ParcelUtil.writeParcelable(data, config);
        Parcel reply = transactForResult(14, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConsentSettings.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List listUserProperties(String first, String second, String third, boolean flag) {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForResult(15, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConsentSettings.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
