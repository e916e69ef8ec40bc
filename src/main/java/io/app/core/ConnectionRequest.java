/*
 * Carries a token, three flags and a Context through a Parcel. The constructor rebuilds the
 * Context from a binder, and writeToParcel writes the fields in a fixed order inside a size
 * header.
 */
package io.app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionRequest extends ParcelableBase {
  public static final Parcelable.Creator<ConnectionRequest> CREATOR = new ConnectionRequestCreator();

  public final boolean autoConnect;

  public final Context context;

  public final boolean retryOnFailure;

  public final String token;

  public final boolean secure;

  public ConnectionRequest(final String token, final boolean autoConnect,
                           final boolean retryOnFailure, final IBinder binder,
                           final boolean secure) {
    this.token = token;
    this.autoConnect = autoConnect;
    this.retryOnFailure = retryOnFailure;
    // The binder is turned into an interface and unwrapped, and the result is cast to Context, so
    // the binder must wrap a Context.
    this.context = (Context) WrappedObject.unwrap(WrapperInterface.Stub.asInterface(binder));
    this.secure = secure;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // The returned position is kept so that endSizeHeader can later fill in the total size of
    // everything written between the two calls.
    final int beginSizeHeader = ParcelUtils2.beginSizeHeader(parcel, 20293);
    ParcelUtils2.writeString(parcel, 1, this.token, false);
    final boolean autoConnect = this.autoConnect;
    // Each boolean is written as a fixed header int followed by 1 for true or 0 for false.
    parcel.writeInt(262146);
    parcel.writeInt((int) (autoConnect ? 1 : 0));
    final boolean retryOnFailure = this.retryOnFailure;
    parcel.writeInt(262147);
    parcel.writeInt((int) (retryOnFailure ? 1 : 0));
    // The context is wrapped again so that it travels as a binder in field 4.
    ParcelUtils2.writeBinder(parcel, 4, new WrappedObject<>(this.context), false);
    final boolean secure = this.secure;
    parcel.writeInt(262149);
    parcel.writeInt((int) (secure ? 1 : 0));
    ParcelUtils2.endSizeHeader(parcel, beginSizeHeader);
  }
}
