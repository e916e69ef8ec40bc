/*
 * Client built from a context; its constructor passes fixed numeric arguments plus the settings'
 * callbacks and failure listener to the base registry.
 */
package io.app.core;

import android.content.Context;

public final class ServiceClient extends ListenerRegistry3 {
    public ServiceClient(Context context, ClientOptions.Settings clientSettings) {
        super(context, 65536, 65537, 20121101, clientSettings.callbacks, clientSettings.failureListener);
    }
}
