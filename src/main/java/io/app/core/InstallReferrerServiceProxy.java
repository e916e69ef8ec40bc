/*
 * Client-side binder proxy for the install referrer service interface: transact sends one Bundle
 * under transaction code 1 and returns the Bundle read from the reply.
 */
package io.app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class InstallReferrerServiceProxy extends BinderProxyBase implements BundleTransport {
  public InstallReferrerServiceProxy(IBinder binder) {
    super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
  }

  @Override
  public final Bundle transact(Bundle bundle) {
    Parcel data = obtainAndWriteInterfaceToken();
    ParcelHelper.writeParcelable(data, bundle);
    Parcel reply = transactAndReadException(1, data);
    bundle = (Bundle)ParcelHelper.createParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return bundle;
  }
}
