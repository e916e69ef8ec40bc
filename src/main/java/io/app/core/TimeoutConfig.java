/*
 * Holds one static long: the packed Compose color value returned by Color(0xFF000000L), computed
 * once at class initialization.
 */
package io.app.core;


import androidx.compose.ui.graphics.ColorKt;
public final class TimeoutConfig {

    public static final long timeoutMillis = ColorKt.Color(0xFF000000L);
}
