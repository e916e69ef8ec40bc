package io.app.core

import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The paywall's text styles: title, body and the small note. */
class ThemeColors(
    @JvmField val titleStyle: TextStyle,
    @JvmField val bodyStyle: TextStyle,
    @JvmField val noteStyle: TextStyle,
) {
    companion object {
        private fun style(size: Int, weight: FontWeight) =
            TextStyle(androidx.compose.ui.text.TextStyle(fontSize = size.sp), Color.Unspecified.value.toLong(), weight, null)

        @JvmField
        val Local: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf {
            ThemeColors(style(24, FontWeight.Bold), style(16, FontWeight.Normal), style(12, FontWeight.Normal))
        }
    }
}

/** The colour scheme local of the paywall and the See all screen. */
object ColorLocals {
    @JvmField
    val LocalColors: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme(lightColorScheme()) }
}

/** Button content padding in dp (start, top, end, bottom). */
class ContentPadding(start: Float, top: Float, end: Float, bottom: Float, marker: Any?) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
