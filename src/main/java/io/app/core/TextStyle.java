package io.app.core;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;

/** A text style of the paywall: a compose TextStyle with the colour, weight and alignment its texts set. */
public final class TextStyle {
    public final androidx.compose.ui.text.TextStyle style;
    public final long color;
    public final FontWeight fontWeight;
    public final TextAlign textAlign;

    public TextStyle(androidx.compose.ui.text.TextStyle style, long color, FontWeight fontWeight, TextAlign textAlign) {
        this.style = style;
        this.color = color;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
    }

    /** TextStyle.copy of base with color (a packed Color value), and the weight and alignment when given. */
    public static TextStyle create(TextStyle base, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background,
            Object textDecoration, Object shadow, TextAlign textAlign, Object textDirection, long lineHeight, Object textIndent, int mask) {
        return new TextStyle(base.style, color, fontWeight instanceof FontWeight ? (FontWeight) fontWeight : base.fontWeight,
                textAlign != null ? textAlign : base.textAlign);
    }
}
