/*
 * Parcelable value holding a version, a binder, extras and two flags, written as a block of
 * numbered fields. getClient turns the binder into an account-accessor interface. equals compares
 * the extras and those clients but leaves out the version and both flags.
 */
package io.app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSession extends ParcelableBase {
	public static final Parcelable.Creator<ParcelableSession> CREATOR = new ParcelableSessionCreator();
	public final int version;

	public final IBinder binder;

	public final SessionExtras extras;

	public final boolean enabled;

	public final boolean persistent;

	public ParcelableSession(int version, IBinder binder, SessionExtras extras, boolean enabled, boolean persistent) {
		this.version = version;
		this.binder = binder;
		this.extras = extras;
		this.enabled = enabled;
		this.persistent = persistent;
	}

	public final IAccountAccessor getClient() {
		// A session with no binder gives a null client instead of calling asInterface.
		return binder == null ? null : IAccountAccessor.Stub.asInterface(binder);
	}

	/**
	 * Equal when the extras and the clients behind the binders are equal.
	 */
	@Override
	public final boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (this == o) {
			return true;
		}
		if (!(o instanceof ParcelableSession)) {
			return false;
		}
		ParcelableSession that = (ParcelableSession) o;
		return  this.extras.equals(that.extras) && ObjectUtils.equal(getClient(), that.getClient());
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// beginSizeHeader returns a value that endSizeHeader needs at the end. The two calls
		// bracket every field write.
		int header = ParcelUtils2.beginSizeHeader(dest, 20293);
		int version = this.version;
		// int fields are written inline with the header (4 << 16) | fieldId
		dest.writeInt(262145);
		dest.writeInt(version);
		// The binder and extras take field ids 2 and 3, between the version (field 1) and the
		// flags, which are 262148 and 262149, that is (4 << 16) with ids 4 and 5.
		ParcelUtils2.writeBinder(dest, 2, this.binder, false);
		ParcelUtils2.writeParcelable(dest, 3, this.extras, flags, false);
		boolean enabled = this.enabled;
		dest.writeInt(262148);
		// Booleans are written as the ints 1 or 0.
		dest.writeInt(enabled ? 1 : 0);
		boolean persistent = this.persistent;
		dest.writeInt(262149);
		dest.writeInt(persistent ? 1 : 0);
		ParcelUtils2.endSizeHeader(dest, header);
	}
}
