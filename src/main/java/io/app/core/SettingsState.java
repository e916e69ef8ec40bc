/*
 * Holds a mutable group of settings fields with constructor defaults and two helpers. combine
 * adjusts an int by comparing a text with an expected value, and computeState packs the primary
 * and secondary fields into bit flags.
 */
package io.app.core;

import java.util.Collections;
import java.util.Set;

public final class SettingsState {
    public boolean enabled;
    public Set<String> flags;
    public int level;
    public boolean locked;
    public String name;
    public float scale;
    public boolean ready;
    public int rank;
    public String tag;
    public String label;
    public int mode;
    public String value;
    public int priority;
    public int primary;
    public int secondary;
    public int tertiary;
    public int quaternary;

    /**
     * Strings start empty except tag, which starts null. Priority, rank and the four numbered
     * fields start at -1, the value computeState treats specially; level, scale and mode keep
     * Java's default of 0.
     */
    public SettingsState() {
        this.name = "";
        this.value = "";
        this.flags = Collections.emptySet();
        this.label = "";
        this.tag = null;
        this.enabled = false;
        this.locked = false;
        this.priority = -1;
        this.rank = -1;
        this.primary = -1;
        this.secondary = -1;
        this.tertiary = -1;
        this.quaternary = -1;
        this.ready = false;
    }

    // Adds the offset when the text matches and gives -1 when it doesn't; empty text or a base of -1 leave the base as it is.
    public static int combine(int base, String text, String expected, int offset) {
        // For example, combine(2, "a", "a", 3) gives 5, combine(2, "a", "b", 3) gives -1, and a
        // base of -1 stays -1, so a -1 result persists through later calls.
        if (!text.isEmpty()) {
            if (base != -1) {
                int returnVal;
                if (text.equals(expected)) {
                    returnVal = base + offset;
                } else {
                    returnVal = -1;
                }

                return returnVal;
            } else {
                return base;
            }
        } else {
            return base;
        }
    }

    public int computeState() {
        int state;
        // The result is -1 only when both are -1, and then neither is 1, so -1 is returned as is.
        // Otherwise bit 1 marks primary == 1 and bit 2 marks secondary == 1: primary 1 and
        // secondary 0 give 1, both 1 give 3, and primary -1 with secondary 1 gives 2. Any other
        // value adds no bit.
        if (this.primary == -1 && this.secondary == -1) {
            state = -1;
        } else {
            state = 0;
        }
        if (this.primary == 1) {
            state = state | 1;
        }
        if (this.secondary == 1) {
            state = state | 2;
        }

        return state;
    }
}
