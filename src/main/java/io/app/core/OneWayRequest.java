/*
 * Request that carries no result value: a response bundle whose "ack" is true completes it with
 * null, while a missing or false "ack" fails it with RequestException.
 */
package io.app.core;

import android.os.Bundle;

public final class OneWayRequest extends PendingRequest<Void> {
    public OneWayRequest(int what, Bundle args) {
        super(what, 2, args);
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }

    @Override
    public final void onBundleResponse(Bundle resultData) {
        if (resultData.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new RequestException("Invalid response to one way request", null));
        }
    }
}
