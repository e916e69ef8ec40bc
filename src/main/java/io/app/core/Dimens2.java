/*
 * Holds one shared spacing constant, set to 16 in the static initializer.
 */
package io.app.core;

public final class Dimens2 {
    public static final Dimens2 INSTANCE = null;
    public static final float DefaultSpacing;

    static {
        DefaultSpacing = 16;
    }
}
