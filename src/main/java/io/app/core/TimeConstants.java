package io.app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * The values are fixed once at class load; the two colours copy Color's Unspecified and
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
        TIMEOUT = TextUnitKt.getSp(14);
        ZERO_DURATION = TextUnitKt.getSp(0);
        Color.Companion companion = Color.Companion;
        UNSPECIFIED_COLOR = ComposeInterop.color(companion, "Unspecified");
        BLACK_COLOR = ComposeInterop.color(companion, "Black");
    }
}
