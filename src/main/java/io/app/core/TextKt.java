/*
 * Wraps material3 Text for Java callers. text goes to ComposeInterop.Text with all arguments as
 * given. annotatedText reaches material3's AnnotatedString overload through ComposeInterop.call,
 * naming the class and that overload's JVM method name. Text converts this package's TextAlign
 * holder into the Compose TextAlign, then takes the same path as text. The composer and the
 * changed and defaults flags pass through untouched, so each caller must supply them as the
 * Compose runtime expects.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** material3 Text of a plain string (text) and of an AnnotatedString (annotatedText). */
public final class TextKt {
    /**
     * Only static methods live here, so no instances are made.
     */
    private TextKt() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeInterop.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * The arguments are listed in the named method's own parameter order, ending with the composer
     * and the three flag ints. The Compose TextAlign is passed as given.
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, Map inlineContent, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        ComposeInterop.call("androidx.compose.material3.TextKt", "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight,
                fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent, onTextLayout,
                style, composer, changed, changed1, defaults);
    }

    /** material3 Text as ProfileTabKt calls it (its TextAlign is this package's code holder). */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, io.app.core.TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Null stays null. Otherwise the holder's int value is boxed into Compose's TextAlign
        // through its box-impl method, the only way this code builds one.
        TextAlign align = textAlign == null ? null : (TextAlign) ComposeInterop.call("androidx.compose.ui.text.style.TextAlign", "box-impl", textAlign.value);
        // After conversion the call is identical to text, so both overloads draw the same way.
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, align, lineHeight, overflow, softWrap,
                maxLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
