/*
 * Hook that claims activities through canHandle and reacts to their pause and resume.
 */
package io.app.core;

import android.app.Activity;

public interface ActivityHook {
    boolean canHandle(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
