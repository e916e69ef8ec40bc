/*
 * Character span that turns underline and strike-through on or off for the text it covers.
 */
package io.app.core;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class StrikeUnderlineSpan extends CharacterStyle {

    public final boolean isUnderlined;
    public final boolean isStrikeThrough;

    public StrikeUnderlineSpan(boolean isUnderlined, boolean isStrikeThrough) {
        this.isUnderlined = isUnderlined;
        this.isStrikeThrough = isStrikeThrough;
    }

    /**
     * Both flags are set on every draw, so a false flag also clears an underline or strike-through
     * that the paint already had.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setUnderlineText(this.isUnderlined);
        textPaint.setStrikeThruText(this.isStrikeThrough);
    }
}
