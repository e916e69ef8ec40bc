/*
 * Three callbacks for create, resume and pause events.
 */
package io.app.core;

public interface LifecycleCallbacks3 {

    public void onCreate();

    public void onResume();

    public void onPause();
}
