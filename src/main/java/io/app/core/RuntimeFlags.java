package io.app.core;

/**
 * Holder whose VALUE the compiled code reads before use, as with PrefsHelper.VALUE and
 * ViewUtils.VALUE: a plain constant, read and not otherwise used.
 */
public final class RuntimeFlags {
    public static final int VALUE;

    static {
        VALUE = 0;
    }

    private RuntimeFlags() {
    }
}
