/*
 * Builds the background panel's preset gradients as left-to-right GradientDrawables. Each row of
 * PRESETS becomes one drawable, in row order. Every call returns a new list of new drawables, so
 * callers never share a drawable between calls.
 */
package io.app.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.List;

/** The preset gradients of the background panel, left to right, two or three colours each. */
public final class GradientProvider {
    /**
     * Each row holds two or three ARGB colours, and row order is the order in which the gradients
     * are listed.
     */
    private static final int[][] PRESETS = {
            {0xFFFF5F6D, 0xFFFFC371},
            {0xFF2193B0, 0xFF6DD5ED},
            {0xFFCC2B5E, 0xFF753A88},
            {0xFFEE9CA7, 0xFFFFDDE1},
            {0xFF42275A, 0xFF734B6D},
            {0xFFBDC3C7, 0xFF2C3E50},
            {0xFFDE6262, 0xFFFFB88C},
            {0xFF06BEB6, 0xFF48B1BF},
            {0xFFEB3349, 0xFFF45C43},
            {0xFF56AB2F, 0xFFA8E063},
            {0xFF000428, 0xFF004E92},
            {0xFF8E2DE2, 0xFF4A00E0},
            {0xFFF7971E, 0xFFFFD200},
            {0xFF12C2E9, 0xFFC471ED, 0xFFF64F59},
            {0xFF0F2027, 0xFF203A43, 0xFF2C5364},
            {0xFFFC466B, 0xFF3F5EFB},
    };

    public final Context context;

    public GradientProvider(Context context) {
        this.context = context;
    }

    public final List<GradientDrawable> getGradients() {
        List<GradientDrawable> gradients = new ArrayList<>();
        for (int[] colors : PRESETS) {
            // The colour row is cloned, so no drawable is handed the shared static array.
            gradients.add(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors.clone()));
        }
        return gradients;
    }
}
