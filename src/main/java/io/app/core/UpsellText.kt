package io.app.core

import androidx.compose.material.lightColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The upsell header's colours (packed Color values) from the app theme's colours. */
class Palette(private val colors: AppColors) {
    fun getPrimary(): Long = colors.primary
    fun getSecondary(): Long = colors.onSurface
    fun getTertiary(): Long = colors.onSurface
}

/** The upsell header's colour local. */
object ColorPalettes {
    @JvmField
    val LocalPalette: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf { Palette(AppColors.of(lightColors())) }
}

/** A span style of the packed colour (left unspecified when bit 0 of mask marks it default) and weight. */
object UpsellStyles {
    @JvmStatic
    fun of(color: Long, fontWeight: FontWeight?, mask: Int): SpanStyle =
        SpanStyle(color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()), fontWeight = fontWeight)
}

/** An upsell line: the styled text in the packed colour. */
@Composable
fun UpsellText(text: AnnotatedString, modifier: Modifier, color: Long) {
    Text(text, modifier, color = Color(color.toULong()), fontSize = 18.sp)
}

/** The upsell header's "Pro" label. */
object ProUpsellButton {
    @JvmStatic
    @Composable
    fun render() {
        Text(androidx.compose.ui.res.stringResource(com.evnovik.typography.R.string.pro_label), fontSize = 28.sp, fontWeight = FontWeight.Bold)
    }
}

/** The "Pro" label with the given modifier. */
object TextComposables {
    @JvmStatic
    @Composable
    fun Text(modifier: Modifier) {
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.evnovik.typography.R.string.pro_label), modifier, fontWeight = FontWeight.Bold)
    }
}
