/*
 * Reads text styling from a style resource and applies it to a TextPaint, resolving the font
 * either synchronously or through an asynchronous FontLoader request. The constructor captures
 * size, colors, style, family, font resource, shadow and letter-spacing attributes. applyToPaint
 * and updateDrawState then set typeface, size, spacing, color and shadow on a paint. The font and
 * fontLoaded fields are shared by getFont, ensureTypeface and the request callbacks, and once
 * fontLoaded is true getFont stops loading and returns font as it stands.
 */
package io.app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public class TextAppearance {
    public final String fontFamily;
    public final int fontFamilyIndex;
    public final boolean hasLetterSpacing;
    public Typeface font;
    public final int fontResId;
    public boolean fontLoaded = false;
    public ColorStateList textColor;
    public float textSize;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public final float letterSpacing;

    /**
     * Reads style i2 by position in StyleableRes.TextAppearanceAttrs: 0 is size, 3 color, 2 style
     * and 1 the family index, which defaults to 1. Positions 6 to 9 hold the shadow color, dx, dy
     * and radius.
     */
    public TextAppearance(Context context, int i2) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(i2, StyleableRes.TextAppearanceAttrs);
        this.textSize = typedArrayObtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = AttrReader.getColorStateList(context, typedArrayObtainStyledAttributes, 3);
        AttrReader.getColorStateList(context, typedArrayObtainStyledAttributes, 4);
        AttrReader.getColorStateList(context, typedArrayObtainStyledAttributes, 5);
        this.textStyle = typedArrayObtainStyledAttributes.getInt(2, 0);
        this.fontFamilyIndex = typedArrayObtainStyledAttributes.getInt(1, 1);
        // Index 12 is preferred when set and 10 is the fallback. fontResId and fontFamily are read
        // from the same chosen index, so a plain family name leaves fontResId at 0.
        int index = typedArrayObtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontResId = typedArrayObtainStyledAttributes.getResourceId(index, 0);
        this.fontFamily = typedArrayObtainStyledAttributes.getString(index);
        typedArrayObtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = AttrReader.getColorStateList(context, typedArrayObtainStyledAttributes, 6);
        this.shadowDx = typedArrayObtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = typedArrayObtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = typedArrayObtainStyledAttributes.getFloat(9, 0.0f);
        // The first array is recycled before the second is obtained, so no reads from it may
        // follow this line.
        typedArrayObtainStyledAttributes.recycle();
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(i2, StyleableRes.LetterSpacingAttrs);
        // hasLetterSpacing records whether the attribute was set at all, so applyTypeface can
        // leave the paint's spacing alone when it was not.
        this.hasLetterSpacing = typedArrayObtainStyledAttributes2.hasValue(0);
        this.letterSpacing = typedArrayObtainStyledAttributes2.getFloat(0, 0.0f);
        typedArrayObtainStyledAttributes2.recycle();
    }

    /**
     * Delivers the resolved font to the writer. A font that is already known goes out
     * synchronously with true; otherwise the request reports later with false on success, or calls
     * fail with a code.
     */
    public void fetchFont(Context context, final OneDimensionalWriter oneDimensionalWriter) {
        if (isFontCached(context)) {
            // A cached font goes through getFont, which sets fontLoaded, so the check below writes
            // at once.
            getFont(context);
        } else {
            // Otherwise a fallback built from the family name or index makes font non-null before
            // any request starts.
            ensureTypeface();
        }
        int i2 = this.fontResId;
        // With no font resource there is nothing to load, so the fallback becomes final.
        if (i2 == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            oneDimensionalWriter.write(this.font, true);
            return;
        }
        try {
            // Both callbacks set fontLoaded, so later getFont calls return the delivered or
            // fallback font without loading again.
            FontLoader.FontRequestCallback fontRequestCallback = new FontLoader.FontRequestCallback() {
                @Override
                public void onFontRetrieved(Typeface typeface) {
                    TextAppearance.this.font = Typeface.create(typeface, TextAppearance.this.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    oneDimensionalWriter.write(TextAppearance.this.font, false);
                }

                @Override
                public void onFontRequestFailed(int i3) {
                    TextAppearance.this.fontLoaded = true;
                    oneDimensionalWriter.fail(i3);
                }
            };
            ThreadLocal<TypedValue> threadLocal = FontLoader.typedValueCache;
            // A restricted context is reported as failure -4 through the callback instead of
            // loading.
            if (context.isRestricted()) {
                fontRequestCallback.notifyFailed(-4, null);
            } else {
                FontLoader.loadFont(context, i2, new TypedValue(), 0, fontRequestCallback, null, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            this.fontLoaded = true;
            oneDimensionalWriter.fail(1);
        } catch (Exception e2) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            this.fontLoaded = true;
            oneDimensionalWriter.fail(-3);
        }
    }

    /**
     * Returns true only when fontResId is non-zero, the context is not restricted and
     * FontLoader.loadFont, called without a callback, returns a Typeface. Each call issues that
     * load again.
     */
    public final boolean isFontCached(Context context) {
        int i2 = this.fontResId;
        Typeface typefaceLoadFont = null;
        if (i2 != 0) {
            ThreadLocal<TypedValue> threadLocal = FontLoader.typedValueCache;
            if (!context.isRestricted()) {
                typefaceLoadFont = FontLoader.loadFont(context, i2, new TypedValue(), 0, null, null, false, true);
            }
        }
        return typefaceLoadFont != null;
    }

    /**
     * A cached font is applied and no request is made. Otherwise the fallback is applied now, and
     * fetchFont starts with a TypefaceWriter wrapping this object, the paint and the caller's
     * writer.
     */
    public void applyToPaint(Context context, TextPaint textPaint, OneDimensionalWriter oneDimensionalWriter) {
        if (isFontCached(context)) {
            applyTypeface(textPaint, getFont(context));
            return;
        }
        ensureTypeface();
        applyTypeface(textPaint, this.font);
        fetchFont(context, new TypefaceWriter(this, textPaint, oneDimensionalWriter));
    }

    /**
     * Applies the typeface first, then the color and shadow, both resolved against
     * textPaint.drawableState.
     */
    public void updateDrawState(Context context, TextPaint textPaint, OneDimensionalWriter oneDimensionalWriter) {
        applyToPaint(context, textPaint, oneDimensionalWriter);
        ColorStateList colorStateList = this.textColor;
        // Without textColor the paint gets -16777216, which is 0xFF000000, opaque black.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float f2 = this.shadowRadius;
        float f3 = this.shadowDx;
        float f4 = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        // Without shadowColor the shadow color is 0, fully transparent, but the layer is still set
        // from the radius and offsets.
        textPaint.setShadowLayer(f2, f3, f4, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * Fills font only when it is null. The family name is tried first, and a generic family is
     * chosen from fontFamilyIndex only if that leaves font null.
     */
    public final void ensureTypeface() {
        String str;
        if (this.font == null && (str = this.fontFamily) != null) {
            this.font = Typeface.create(str, this.textStyle);
        }
        if (this.font == null) {
            int i3 = this.fontFamilyIndex;
            // Index 1 selects sans-serif, 2 serif, 3 monospace, and any other value the default.
            // For example, index 3 with textStyle 1 ends as Typeface.create(MONOSPACE, 1), a bold
            // monospace face.
            if (i3 == 1) {
                this.font = Typeface.SANS_SERIF;
            } else if (i3 == 2) {
                this.font = Typeface.SERIF;
            } else if (i3 != 3) {
                this.font = Typeface.DEFAULT;
            } else {
                this.font = Typeface.MONOSPACE;
            }
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    public void applyTypeface(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Styles the typeface itself lacks are faked on the paint
        int i2 = (~typeface.getStyle()) & this.textStyle;
        // Example: textStyle 3 (bold italic) on a typeface whose style is 1 (bold) gives ~1 & 3 =
        // 2. Fake bold stays off and the text is skewed by -0.25.
        textPaint.setFakeBoldText((i2 & 1) != 0);
        textPaint.setTextSkewX((i2 & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        // Letter spacing is set only when the style defined it.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    /**
     * Loads synchronously at most once per instance. After the first call fontLoaded is true and
     * the same font is returned every time.
     */
    public Typeface getFont(Context context) {
        if (this.fontLoaded) {
            return this.font;
        }
        if (!context.isRestricted()) {
            try {
                // A null result, or a lookup or unsupported-operation error, leaves font to
                // ensureTypeface below. Other exceptions are logged with the family name.
                this.font = FontLoader.loadFontSync(context, this.fontResId);
                Typeface typeface = this.font;
                if (typeface != null) {
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e2) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            }
        }
        ensureTypeface();
        // The font is marked loaded even when loading failed, so a failed font is never requested
        // again here.
        this.fontLoaded = true;
        return this.font;
    }
}
