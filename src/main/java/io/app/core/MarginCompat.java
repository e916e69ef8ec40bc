/*
 * Static helpers that forward directly to the matching ViewGroup.MarginLayoutParams methods for
 * relative start/end margins and layout direction. Each call passes its argument through
 * unchanged, with no API-level checks, so callers need API 17, where these methods were added. A
 * null params argument throws NullPointerException.
 */
package io.app.core;

import android.view.ViewGroup;

public class MarginCompat
{
    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int marginEnd)
    {
        params.setMarginEnd(marginEnd);
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams params, int marginStart)
    {
        params.setMarginStart(marginStart);
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams params)
    {
        return params.getMarginEnd();
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams params)
    {
        return params.getMarginStart();
    }

    public static boolean isMarginRelative(ViewGroup.MarginLayoutParams params)
    {
        return params.isMarginRelative();
    }

    public static void setLayoutDirection(ViewGroup.MarginLayoutParams params, int layoutDirection)
    {
        params.setLayoutDirection(layoutDirection);
    }

    public static int getLayoutDirection(ViewGroup.MarginLayoutParams params)
    {
        return params.getLayoutDirection();
    }

    /**
     * Resolving with a direction lets the params compute their left and right margins from the
     * start and end values for that direction.
     */
    public static void resolveLayout(ViewGroup.MarginLayoutParams params, int layoutDirection)
    {
        params.resolveLayoutDirection(layoutDirection);
    }
}
