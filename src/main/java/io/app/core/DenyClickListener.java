/*
 * Dialog button listener that rejects its pending operation with a fixed message, whichever button
 * was pressed.
 */
package io.app.core;

import android.content.DialogInterface;

public final class DenyClickListener implements DialogInterface.OnClickListener {
    public final PendingOperation handler;

    public DenyClickListener(PendingOperation handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        this.handler.reject("Operation denied by user.");
    }
}
