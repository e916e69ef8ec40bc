/*
 * Callable that loads a Lottie composition from a raw resource synchronously. It uses the context
 * held by a weak reference while that context is still alive and the fallback context once it has
 * been collected.
 */
package io.app.core;
import com.airbnb.lottie.LottieCompositionFactory;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextLoadTask implements Callable {
    @Override
    public final Object call() {
        WeakReference contextRef = this.contextRef;
        Context context = this.fallbackContext;
        int i = this.resourceId;
        String str = this.name;
        Context context2 = (Context) contextRef.get();
        if (context2 == null) {
            context2 = context;
        }
        // Runs on whichever thread calls call; the name is passed as Lottie's cache key, and the
        // result wraps either the composition or the failure.
        return LottieCompositionFactory.fromRawResSync(context2, i, str);
    }

    public ContextLoadTask(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.resourceId = i;
        this.name = str;
    }

    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final String name;
    public final int resourceId;
}
