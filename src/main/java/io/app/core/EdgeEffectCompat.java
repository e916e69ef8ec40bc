/*
 * Wraps EdgeEffect calls so that each one tries the richer platform API first and falls back when
 * that call throws, for example on platforms where the constructor or method is absent. The shared
 * INSTANCE holds no state, so one object serves every caller.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    public static final EdgeEffectCompat INSTANCE = new EdgeEffectCompat();

    public final EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable e) {
            // The fallback constructor takes no attributes, so the AttributeSet is ignored on this
            // path.
            return new EdgeEffect(context);
        }
    }

    public final float pullEdge(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        Intrinsics.checkNotNullParameter(edgeEffect, "edgeEffect");
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            // The fallback still applies the pull but cannot report how much distance was
            // consumed, so it returns 0.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public final float getEdgeDistance(EdgeEffect edgeEffect) {
        Intrinsics.checkNotNullParameter(edgeEffect, "edgeEffect");
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            // When the distance cannot be read, it is reported as 0.
            return 0.0f;
        }
    }
}
