/*
 * Defines the canvas aspect ratios the editor offers. Each one has a label, an icon resource and
 * an integer width and height, and the four offered ratios sit in one fixed list.
 */
package io.app.core;

import com.evnovik.typography.R;

import java.util.Arrays;
import java.util.List;

/**
 * One canvas aspect ratio the editor offers (AspectRatioAdapter): its label, icon and
 * width:height.
 */
public final class AspectRatio {
    /**
     * Arrays.asList gives a fixed-size list: entries can be replaced but not added or removed.
     * 9:16 and 4:5 share the portrait icon.
     */
    public static final List<AspectRatio> list = Arrays.asList(
            new AspectRatio("1:1", R.drawable.ic_ratio_square, 1, 1),
            new AspectRatio("9:16", R.drawable.ic_ratio_portrait, 9, 16),
            new AspectRatio("16:9", R.drawable.ic_ratio_landscape, 16, 9),
            new AspectRatio("4:5", R.drawable.ic_ratio_portrait, 4, 5));

    public final String label;
    public final int iconRes;
    public final int width;
    public final int height;

    public AspectRatio(String label, int iconRes, int width, int height) {
        this.label = label;
        this.iconRes = iconRes;
        this.width = width;
        this.height = height;
    }

    /** Width divided by height. */
    public float getRatio() {
        // Uses float division, e.g. 9:16 gives 0.5625; a height of zero gives infinity instead of
        // throwing.
        return (float) width / (float) height;
    }
}
