/*
 * Holds a message view's title, optional message and icon, and resource ids for margin and
 * elevation. Its helpers turn resource ids into colours and pixel sizes, treating -1 as not set.
 */
package io.app.core;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class MessageConfig {
    public Rect bounds;
    public int iconResId;
    public final CharSequence message;
    public final CharSequence title;
    public Drawable icon = null;
    public int marginResId = -1;
    public int elevationResId = -1;
    public boolean cancelable = false;

    public final Integer resolveColor(Context context, Integer num, int i) {
        // A colour resource id of -1 yields null; any other id is resolved to a colour.
        return i == -1 ? null : Integer.valueOf(ColorResolver.getColor(context, i));
    }

    // without a dimension resource the value is taken as sp (unit 2)
    public final int resolveDimension(Context context, int i, int i2) {
        // For example, i = 16 with no resource becomes 16 sp converted to pixels, truncated toward
        // zero.
        return i2 != -1 ? context.getResources().getDimensionPixelSize(i2) : (int) TypedValue.applyDimension(2, i, context.getResources().getDisplayMetrics());
    }

    public void runAction(Runnable runnable) {
        ((MessageView.Controller.UpdateTask) runnable).run();
    }

    public MessageConfig(CharSequence charSequence, CharSequence charSequence2) {
        this.iconResId = -1;
        if (charSequence == null) {
            throw new IllegalArgumentException("Cannot pass null title");
        }
        this.title = charSequence;
        this.message = charSequence2;
    }
}
