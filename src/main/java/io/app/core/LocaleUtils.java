/*
 * Exposes a left-to-right layout direction constant of 0, plus a helper that asks Android's
 * TextUtils for a locale's layout direction.
 */
package io.app.core;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils {
    public static final int layoutDirectionLtr;

    static {
        layoutDirectionLtr = 0;
        new Locale("", "");
    }

    public static class LayoutDirectionHelper {
        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }

}
