/*
 * Gives Java callers Compose's Top and Start arrangements as static fields, and a spacedBy call
 * through a single instance.
 */
package io.app.core;

/** androidx.compose.foundation.layout.Arrangement read as fields, with spacedBy in dp. */
public final class Arrangement {
    public static final Arrangement INSTANCE = new Arrangement();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal Start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    private Arrangement() {
    }

    /**
     * space is the gap in dp as a plain float. It is forwarded with the spacedBy method name to
     * ComposeInterop.callOn, and the result is cast to HorizontalOrVertical.
     */
    public androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return (androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical) ComposeInterop.callOn(androidx.compose.foundation.layout.Arrangement.INSTANCE, "spacedBy-0680j_4", space);
    }
}
