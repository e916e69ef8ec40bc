package io.app.core;

public final class FontWeightInterceptor implements FontResolveInterceptor {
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

    /**
     * Uses the same single field as equals, so equal interceptors hash alike.
     */
    @Override
    public final int hashCode() {
        return this.fontWeightAdjustment;
    }

    @Override
    public final FontWeightValue modifyFontWeight(FontWeightValue fontWeight) {
        int i = this.fontWeightAdjustment;
        // 0 and Integer.MAX_VALUE both leave the weight untouched. Skipping MAX_VALUE also keeps
        // the addition below from overflowing with it.
        if (i == 0 || i == Integer.MAX_VALUE) {
            return fontWeight;
        }
        // The result is kept within 1 to 1000. For example, 700 + 400 gives 1000 and 100 - 300
        // gives 1.
        return new FontWeightValue(RangeUtils.clamp(fontWeight.weight + i, 1, 1000));
    }

    /**
     * Only the weight is ever adjusted. Style, style value and synthesis pass through unchanged.
     */
    @Override
    public final FontStyleSpec modifyFontStyle(FontStyleSpec fontStyle) {
        return fontStyle;
    }

    @Override
    public final int modifyFontStyleValue(int i) {
        return i;
    }

    @Override
    public final int modifyFontSynthesis(int i) {
        return i;
    }

    @Override
    public final String toString() {
        return StringAppendUtil.appendIntAndChar(StringBuilderFactory.newBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
