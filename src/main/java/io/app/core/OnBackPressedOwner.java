package io.app.core;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Owner of the [OnBackPressedDispatcher] that handles back presses.
 */
public interface OnBackPressedOwner extends Event2 {
    /**
     * Implementations return the dispatcher that back presses are routed to.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
