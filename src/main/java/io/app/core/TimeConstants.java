package io.app.core;

/**
 * The values are fixed once at class load; the two colours copy ComposeColor's Unspecified and
 * Black.
 */
public final class TimeConstants {
    public static final long TIMEOUT;
    public static final long UNSPECIFIED_COLOR;
    public static final long BLACK_COLOR;
    public static final long ZERO_DURATION;
    public static final int INDEX_NONE;

    static {
        INDEX_NONE = 0;
        TIMEOUT = Units.of(14);
        ZERO_DURATION = Units.of(0);
        ComposeColor.Companion companion = ComposeColor.Companion;
        UNSPECIFIED_COLOR = ComposeColor.Unspecified;
        BLACK_COLOR = ComposeColor.Black;
    }
}
