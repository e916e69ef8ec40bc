/*
 * A Task that, when run, asks the held Activity to start the held intent for a result under the
 * held request code; run does nothing when the intent is null.
 */
package io.app.core;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityForResultTask extends Task {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityForResultTask(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
