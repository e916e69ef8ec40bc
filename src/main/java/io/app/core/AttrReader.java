/*
 * Static helpers that read colors, drawables and dimensions from styled attribute arrays. The
 * color and drawable readers first try an AppCompatResources lookup by resource id and fall back
 * to the array's own getter when no id is set or the lookup gives null. The two getColorStateList
 * overloads apply the same logic to a TintTypedArray and to a plain TypedArray. The font-scale
 * checks read the current configuration.
 */
package io.app.core;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class AttrReader {
    public static ColorStateList getColorStateList(Context context, TintTypedArray attribute, int id) {
        if (attribute.getWrappedTypeArray().hasValue(id)) {
            // A resource id of 0 means the entry holds no resource reference, such as a literal
            // color, so the AppCompat path is skipped.
            int rid = attribute.getWrappedTypeArray().getResourceId(id, 0);
            if (rid != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, rid);
                if (colorStateList != null) return colorStateList;
            }
        }
        return attribute.getColorStateList(id);
    }

    /**
     * The threshold is inclusive: a font scale of exactly 1.3 counts as large, while 1.0 or 1.2
     * does not.
     */
    public static boolean isLargeFont(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attribute, int id) {
        if (attribute.hasValue(id)) {
            int rid = attribute.getResourceId(id, 0);
            if (rid != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, rid);
                if (colorStateList != null) return colorStateList;
            }
        }
        return attribute.getColorStateList(id);
    }

    public static int getDimensionPixelSize(Context context, TypedArray attribute, int index, int defValue) {
        TypedValue value = new TypedValue();
        // When the entry is a theme attribute reference, value.data holds that attribute's id, so
        // it is resolved against the context's theme rather than the array.
        if (attribute.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defValue);
            // The temporary TypedArray is recycled before returning; defValue comes back when the
            // theme lacks the attribute.
            obtainStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        return attribute.getDimensionPixelSize(index, defValue);
    }

    public static Drawable getDrawable(Context context, TypedArray a2, int index) {
        if (a2.hasValue(index)) {
            int rid = a2.getResourceId(index, 0);
            if (rid != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, rid);
                if (drawable != null) return drawable;
            }
        }
        return a2.getDrawable(index);
    }

    /**
     * Any scale of 2.0 or more that passes here also passes isLargeFont.
     */
    public static boolean isExtraLargeFont(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
