/*
 * A binder proxy that sends a sign-in request and a callback binder to the remote interface in one
 * synchronous transaction.
 */
package io.app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends RemoteInterfaceProxy {

  public SignInServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.signin.internal.ISignInService");
  }

  public final void sendSignIn(SignInRequest params, RemoteService service) throws RemoteException {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(descriptor);
    int marker = ParcelHelper.marker;
    // A 1 marks a non-null parcelable ahead of its fields.
    request.writeInt(1);
    params.writeToParcel(request, 0);
    request.writeStrongBinder((CallbackBinder) service);
    Parcel response = Parcel.obtain();
    try {
      remote.transact(12, request, response, 0);
      // Rethrows any exception the remote side wrote into the reply.
      response.readException();
    } finally {
      // Both parcels are recycled even when transact or readException throws.
      request.recycle();
      response.recycle();
    }
  }
}
