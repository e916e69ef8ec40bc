/*
 * Caches one long SharedPreferences entry: the first read loads it, later reads return the cached
 * copy, and writes update both the store and the cache.
 */
package io.app.core;

import android.content.SharedPreferences;

public final class PrefLong {
    public final long defaultValue;
    public boolean loaded;
    public final String key;
    public final PreferenceStore store;
    public long cachedValue;

    public PrefLong(PreferenceStore store, String key, long defaultValue) {
        this.store = store;
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // The value is loaded only once, so later changes to the same key made elsewhere are not
        // seen.
        if (!loaded) {
            loaded = true;
            SharedPreferences sharedPreferences = store.getPreferences();
            cachedValue = sharedPreferences.getLong(key, defaultValue);
        }
        return cachedValue;
    }

    public final void setValue(long newValue) {
        SharedPreferences sharedPreferences = store.getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, newValue);
        // apply writes in the background, so the cache is set at once and getValue returns the new
        // value straight away.
        editor.apply();

        this.cachedValue = newValue;
    }
}
