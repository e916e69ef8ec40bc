package io.app.core;

public final class TimeoutConfig {

    /**
     * The value is the Color.Black constant widened to long.
     */
    public static final long timeoutMillis = Color.Black;
}
