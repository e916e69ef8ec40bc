/*
 * Three callbacks, each given a Context, for init, attach and detach points.
 */
package io.app.core;

import android.content.Context;

public interface LifecycleHook {
    void onInit(Context context);
    void onAttach(Context context);
    void onDetach(Context context);
}
