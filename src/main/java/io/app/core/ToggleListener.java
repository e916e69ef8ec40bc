package io.app.core;

/**
 * Told when the soft keyboard of an activity opens (true) or closes (false); the editor registers
 * FontSheetToggle with it.
 */
public interface ToggleListener {
    void onToggle(boolean enabled);
}
