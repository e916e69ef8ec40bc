/*
 * Binder interface that receives either a parcelable result or an integer status from the remote
 * side.
 */
package io.app.core;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    void onResult(ParcelableResult parcelableResult);
    void onStatus(int status);
}
