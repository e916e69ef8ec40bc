/*
 * Small helpers for joining a string around an int and for showing a toast.
 */
package io.app.core;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    public static String formatWith(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static void showToast(Context context, int resId, Context toastContext, int duration) {
        // The message text comes from the first context, but the toast is built with toastContext,
        // and the two may be different contexts.
        Toast.makeText(toastContext, context.getString(resId), duration).show();
    }
}
