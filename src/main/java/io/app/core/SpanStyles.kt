package io.app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/** SpanStyle of a packed colour and an optional text decoration. */
object SpanStyles {
    @JvmStatic
    fun of(color: Long, textDecoration: TextDecoration?): SpanStyle = SpanStyle(color = Color(color.toULong()), textDecoration = textDecoration)
}
