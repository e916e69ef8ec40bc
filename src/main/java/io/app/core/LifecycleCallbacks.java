/*
 * Four lifecycle hooks, for start, pause, resume and destroy, for an implementer to receive.
 */
package io.app.core;

public interface LifecycleCallbacks {
    void onStart();
    void onPause();
    void onResume();
    void onDestroy();
}
