package io.app.core;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Owner of the [OnBackPressedDispatcher] that handles back presses.
 */
public interface OnBackPressedOwner extends LifecycleOwner {
    /**
     * Implementations return the dispatcher that back presses are routed to.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
