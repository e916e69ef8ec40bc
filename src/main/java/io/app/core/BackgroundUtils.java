package io.app.core;

import android.content.Context;

import com.evnovik.typography.Models.GlobalClass;

/** Helpers of the background panel. */
public final class BackgroundUtils {

    /**
     * Turns a pattern name such as "bg9" or "bg_9" into its class name ("Bg9"): each word is
     * capitalised and the separators ('_', '-', ' ') are dropped. A null name gives null.
     */
    public static String toCamelCase(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(name.length());
        boolean upper = true;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '_' || c == '-' || c == ' ') {
                upper = true;
                continue;
            }
            builder.append(upper ? Character.toUpperCase(c) : c);
            upper = false;
        }
        return builder.toString();
    }

    /** Sets the background type of the template being edited (1 pattern ... 5 gradient). */
    public final void _setBgType(Context context, int bgType) {
        GlobalClass globalClass = (GlobalClass) context.getApplicationContext();
        if (globalClass.currentTemplate != null) {
            globalClass.currentTemplate.setBgType(bgType);
        }
    }
}
