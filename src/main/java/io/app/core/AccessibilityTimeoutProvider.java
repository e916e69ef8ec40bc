/*
 * Returns the accessibility-adjusted timeout for transient UI by asking the platform
 * AccessibilityManager; callers share the single INSTANCE.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeoutProvider {

    public final static AccessibilityTimeoutProvider INSTANCE = new AccessibilityTimeoutProvider();
    /**
     * uiFlag holds AccessibilityManager FLAG_CONTENT_* bits, and the platform call needs API 29.
     */
    public final int recommendedTimeoutMillis(android.view.accessibility.AccessibilityManager accessibilityManager, int originalTimeoutMillis, int uiFlag) {
        Intrinsics.checkNotNullParameter(accessibilityManager, "accessibilityManager");
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeoutMillis, uiFlag);
    }

}
