package com.evnovik.typography.Helpers;

import android.content.Context;
import android.content.SharedPreferences;

/** The first-run flag kept in the app's "my_preferences" file (the file CategoryAdapter also uses). */
public class MyPreferences {
    private static final String PREFS = "my_preferences";
    private static final String KEY_FIRST = "isFirst";

    /** True until the first call has been made: the flag is cleared on reading. */
    public static boolean isFirst(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        boolean first = preferences.getBoolean(KEY_FIRST, true);
        if (first) {
            preferences.edit().putBoolean(KEY_FIRST, false).apply();
        }
        return first;
    }
}
