/*
 * Passes the given Activity straight to BaseActivityHelper and adds nothing of its own.
 */
package io.app.core;

import android.app.Activity;

public final class ActivityWrapper extends BaseActivityHelper {

    public ActivityWrapper(Activity activity) {
        super(activity);
    }
}
