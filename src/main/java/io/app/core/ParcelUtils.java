/*
 * Checks that reading a Parcel used up all of its data; for example, 4 unread bytes throw
 * BadParcelableException reporting unread size 4, while 0 passes.
 */
package io.app.core;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelUtils {
    public static final int DEFAULT_FLAGS = 0;

    static {
        ParcelUtils.class.getClassLoader();
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }
}
