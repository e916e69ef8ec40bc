/*
 * Callback contract for code that binds itself to a given MainActivity.
 */
package io.app.core;

import com.evnovik.typography.MainActivity;

public interface MainActivityHook {
    void attachTo(MainActivity activity);
}
