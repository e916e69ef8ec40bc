/*
 * Holds a named set of string pairs in a TreeMap, kept sorted by key, together with the
 * application context and the lastKey and lastValue fields.
 */
package io.app.core;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public final class PreferenceStore2 {
    public String lastKey;
    public String lastValue;
    public final Context appContext;
    public final String name;
    public final Map<String, String> values;

    public PreferenceStore2(Context context, String name) {
        appContext = context.getApplicationContext();
        this.name = name;
        this.values = new TreeMap<String, String>();
    }
}
