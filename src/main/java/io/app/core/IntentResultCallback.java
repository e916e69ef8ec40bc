/*
 * Turns a completed callback into a TextStyle that carries a code and an optional PendingIntent,
 * and hands it to the subclass through deliverResult. The client's state is set to 1 before
 * delivery, and failure callbacks do nothing.
 */
package io.app.core;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class IntentResultCallback extends CallbackProxy {
    public final BaseClient resultHolder;
    public final int requestCode;
    public final Bundle resultBundle;

    public IntentResultCallback(BaseClient client, int i, Bundle bundle) {
        super(client, Boolean.TRUE);
        this.resultHolder = client;
        this.requestCode = i;
        this.resultBundle = bundle;
    }

    public abstract boolean shouldSkip();

    public abstract void deliverResult(TextStyle textStyle);

    @Override
    public final void onCallbackFailed() {
    }

    @Override
    public final void deliverCallback(Object obj) {
        TextStyle textStyle;
        PendingIntent pendingIntent;
        // Code 0 lets the subclass cancel delivery through shouldSkip; otherwise it is delivered
        // as code 8 with no intent.
        if (this.requestCode == 0) {
            if (shouldSkip()) {
                return;
            }
            this.resultHolder.updateState(1, null);
            textStyle = new TextStyle(8, null);
        } else {
            this.resultHolder.updateState(1, null);
            Bundle bundle = this.resultBundle;
            if (bundle == null) {
                pendingIntent = null;
                textStyle = new TextStyle(this.requestCode, pendingIntent);
            } else {
                // A non-null bundle supplies the intent under "pendingIntent"; if the key is
                // absent, the intent stays null.
                pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
                textStyle = new TextStyle(this.requestCode, pendingIntent);
            }
        }
        deliverResult(textStyle);
    }
}
