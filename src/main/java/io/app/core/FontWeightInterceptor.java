/*
 * Shifts resolved font weights by a fixed adjustment and passes style and synthesis through
 * unchanged. Equality and hashing use only that adjustment, so two interceptors with the same
 * value compare equal.
 */
package io.app.core;

import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

import kotlin.ranges.RangesKt;

public final class FontWeightInterceptor implements PlatformResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightInterceptor) obj).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        // The hash is the adjustment itself, consistent with equals comparing only that field.
        return this.fontWeightAdjustment;
    }

    @Override
    public final FontWeight interceptFontWeight(FontWeight fontWeight) {
        int i = this.fontWeightAdjustment;
        // An adjustment of 0 or Integer.MAX_VALUE returns the weight as is. Any other sum is
        // clamped to 1..1000, so 700 + 400 gives 1000 and 300 - 500 gives 1.
        if (i == 0 || i == Integer.MAX_VALUE) {
            return fontWeight;
        }
        return new FontWeight(RangesKt.coerceIn(fontWeight.getWeight() + i, 1, 1000));
    }

    public final FontStyle modifyFontStyle(FontStyle fontStyle) {
        return fontStyle;
    }

    public final int modifyFontStyleValue(int i) {
        return i;
    }

    public final int modifyFontSynthesis(int i) {
        return i;
    }

    @Override
    public final String toString() {
        return StringAppendUtil.appendIntAndChar(StringBuilderFactory.newBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
