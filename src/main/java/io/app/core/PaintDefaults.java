/*
 * Shared static Paint created with flags 3, that is ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG.
 */
package io.app.core;

import android.graphics.Paint;

public final class PaintDefaults {
    public static final PaintDefaults INSTANCE = null;
    public static final Paint paint = new Paint(3);
}
