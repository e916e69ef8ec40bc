/*
 * Text span that applies one fixed letter spacing, in the units TextPaint.setLetterSpacing uses,
 * to the paint both when text is measured and when it is drawn.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float f) {
        this.letterSpacing = f;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setLetterSpacing(this.letterSpacing);
    }

    /**
     * Applying the same spacing during measurement keeps the laid-out width consistent with the
     * drawn spacing.
     */
    @Override
    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setLetterSpacing(this.letterSpacing);
    }
}
