/*
 * Turns a material3-style Text call into PaywallText. It keeps the text, the modifier, the
 * alignment, and the style's own text style, colour and weight.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 Text in the paywall's call form: the text in its style (colour, weight, alignment). */
public final class MaterialText2_androidKt {
    private MaterialText2_androidKt() {
    }

    public static void create(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // An explicit alignment wins over the style's; with neither, 0 is passed as the alignment
        // value.
        TextAlign align = textAlign != null ? textAlign : style.textAlign;
        // A null modifier becomes the empty Modifier.Companion.
        PaywallTextKt.PaywallText(text, modifier == null ? Modifier.Companion : modifier, style.style, style.color, style.fontWeight,
                align == null ? 0 : align.value, composer, 0);
    }
}
