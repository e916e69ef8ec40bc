/*
 * Forwards the premium card's text calls to TextKt. text passes every argument through unchanged.
 * annotatedText first turns the app's own TextAlign holder into a Compose TextAlign, then hands
 * everything to TextKt.annotatedText. It builds that TextAlign through ComposeInterop.call, naming
 * the Compose class and its box-impl method.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** TextKt's text and annotatedText (its alignment as the app's TextAlign code), as the premium card calls them. */
public final class TextElements {
    /**
     * Only static forwarders live here, so no instance is ever made.
     */
    private TextElements() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        TextKt.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        // A null alignment is passed on as null. Otherwise the holder's int value is boxed into
        // Compose's inline TextAlign type through its box-impl method, because that type has no
        // constructor Java can call.
        androidx.compose.ui.text.style.TextAlign align = textAlign == null ? null
                : (androidx.compose.ui.text.style.TextAlign) ComposeInterop.call("androidx.compose.ui.text.style.TextAlign", "box-impl", textAlign.value);
        TextKt.annotatedText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, align, lineHeight,
                overflow, softWrap, maxLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
