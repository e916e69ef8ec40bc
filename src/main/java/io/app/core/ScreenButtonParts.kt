package io.app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.evnovik.typography.R
import androidx.compose.foundation.background

/** Button sizes (dp). */
enum class ButtonSize(@JvmField val value: Float) { Medium(16f), Large(48f) }

/** The See all screen's bottom button content: the Upgrade label. */
object ButtonShapes {
    @JvmField
    val shape: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.upgrade)) }
}

/** A colour value (packed Color) in a gradient's list. */
class Color2(@JvmField val value: Long) {
    companion object {
        @JvmField
        val Black: Long = Color.Black.value.toLong()

        @JvmField
        val Transparent: Long = Color.Transparent.value.toLong()

        /** The colour with another alpha (mask 14 keeps red, green and blue). */
        @JvmStatic
        fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
            Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

/** A vertical gradient of the colours from startY to endY, drawn behind a modifier's content. */
class BrushHolder(colors: List<Color2>, stops: Any?, startY: Float, endY: Float, tileMode: Int, marker: Any?) {
    private val brush = Brush.verticalGradient(colors.map { Color(it.value.toULong()) }, startY, endY)

    fun background(modifier: Modifier): Modifier = modifier.background(brush)
}

/** Colours of the material3 theme as packed values. */
object ColorSchemeLocals {
    @JvmStatic
    @Composable
    fun hairline(): Long = MaterialTheme.colorScheme.outlineVariant.value.toLong()

    @JvmStatic
    @Composable
    fun primary(): Long = MaterialTheme.colorScheme.primary.value.toLong()

    @JvmStatic
    @Composable
    fun onPrimary(): Long = MaterialTheme.colorScheme.onPrimary.value.toLong()

    @JvmStatic
    @Composable
    fun buttonColors(container: Long, content: Long): androidx.compose.material3.ButtonColors =
        androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = Color(container.toULong()), contentColor = Color(content.toULong()))
}
