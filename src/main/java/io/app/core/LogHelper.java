/*
 * Wraps android.util.Log with tags prefixed by TRuntime. and checks Log.isLoggable before doing
 * any work, so messages are formatted only when their level is enabled.
 */
package io.app.core;

import android.os.Build;
import android.util.Log;

public final class LogHelper {
    // Below API 26 the tag is cut to 23 characters.
    public static String getTag(String str) {
        // TRuntime. is 9 characters, so names over 14 characters get cut: SchedulerConfig (15)
        // gives a 24-character tag that is cut to 23.
        if (Build.VERSION.SDK_INT < 26) {
            str = "TRuntime.".concat(str);
            return str.length() > 23 ? str.substring(0, 23) : str;
        }
        return "TRuntime.".concat(str);
    }

    public static void logInfo(String str, String str2, Object obj) {
        String tag = getTag(str);
        // Level 4 is Log.INFO; the message is String.format applied with the single argument.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format(str2, obj));
        }
    }

    public static void logDebug(String str, String str2, Object obj) {
        String tag = getTag(str);
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(str2, obj));
        }
    }

    public static void logError(String str, String str2, Throwable th) {
        String tag = getTag(str);
        // Level 6 is Log.ERROR; the message is passed unformatted, together with the throwable.
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, str2, th);
        }
    }

    public static void logDebugVarargs(String str, String str2, Object... objArr) {
        String tag = getTag(str);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(str2, objArr));
        }
    }
}
