/*
 * Forwards each visibility change to the host's Handler as message 1 carrying the Boolean, so the
 * change is handled on the Handler's thread in arrival order.
 */
package io.app.core;

import android.os.Handler;

public final class VisibilityListener implements StateMonitor.Callback {
    public final ViewHost host;

    @Override
    public final void onStateChanged(boolean visible) {
        Handler handler = this.host.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(visible)));
    }

    public VisibilityListener(ViewHost host) {
        this.host = host;
    }
}
