/*
 * Binder interface for registering a result callback with request parameters.
 */
package io.app.core;

import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {
    void registerCallback(RequestParams params, ResultCallback3 callback);
}
