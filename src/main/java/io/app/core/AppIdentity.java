package io.app.core;

import android.content.Context;

import com.evnovik.typography.Models.GlobalClass;

/**
 * The identity of the running app that ErrorCheckInterceptor signs: its package name (a reversed
 * domain, which the interceptor reverses and Base64-encodes to build the expected signature).
 */
public final class AppIdentity {
    private AppIdentity() {
    }

    public static String get() {
        Context context = GlobalClass.appContext;
        return context != null ? context.getPackageName() : "";
    }
}
