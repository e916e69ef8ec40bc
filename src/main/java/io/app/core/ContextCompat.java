package io.app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** androidx.core ContextCompat's startActivity (through its Api16Impl) as the decompiled screens call it. */
public final class ContextCompat {
    public static final Object LOCK = new Object();

    private ContextCompat() {
    }

    public static final class Api16Impl {
        private Api16Impl() {
        }

        public static void startActivity(Context context, Intent intent, Bundle options) {
            androidx.core.content.ContextCompat.startActivity(context, intent, options);
        }
    }
}
