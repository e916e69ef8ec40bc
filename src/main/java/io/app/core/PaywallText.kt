/*
 * Draws one paywall line of text over the given base style, with an explicit colour, an optional
 * weight and a numeric alignment code.
 */
package io.app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** A paywall text: style with the given packed colour, weight (when given) and alignment (TextAlign value, 0 none). */
@Composable
fun PaywallText(text: String, modifier: Modifier, style: TextStyle, color: Long, fontWeight: FontWeight?, textAlign: Int) {
    // color holds a Compose Color's packed bits; toULong reinterprets them without change, so
    // Color(...) rebuilds the same colour.
    Text(
        text,
        modifier,
        color = Color(color.toULong()),
        fontWeight = fontWeight,
        textAlign = when (textAlign) {
            // Codes 1 to 6 map to Left, Right, Center, Justify, Start and End. Any other code, 0
            // included, passes null, so the alignment of style applies.
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> null
        },
        style = style,
    )
}
