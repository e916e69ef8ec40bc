package io.app.core;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter and value checks (Intrinsics) as the download sheet's listener calls them. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String stringPlus(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
