/*
 * Rebuilds SavedStateHost.SavedState objects from a Parcel and allocates arrays of that type for
 * Android parceling.
 */
package io.app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		return new SavedStateHost.SavedState(parcel);
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int i) {
		return new SavedStateHost.SavedState[i];
	}
}
