package io.app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's protected key/value store (PrefsHelper, ErrorCheckInterceptor): string values kept
 * in the app's private preferences file.
 */
public final class SecureStorage {
    private static final String FILE = "secure_storage";

    private static SharedPreferences prefs(Context context) throws SecureStorageException {
        if (context == null) {
            throw new SecureStorageException("no context");
        }
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) throws SecureStorageException {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, String value) throws SecureStorageException {
        putString(context, key, value);
    }

    /** Returns the stored value, or defaultValue when nothing is stored or there is no context. */
    public static String getString(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
