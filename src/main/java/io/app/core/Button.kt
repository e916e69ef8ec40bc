/*
 * Wraps material3 Button in a parameter order where shape, colors and contentPadding have no
 * defaults. It also keeps the continue button's label as a reusable content lambda.
 */
package io.app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource

/** material3 Button in the paywall's call form. */
@Composable
fun button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: ButtonElevation? = null,
    shape: Shape,
    border: BorderStroke? = null,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    // The arguments go positionally in material3's own order, which differs from this function's
    // order, so this list must be kept in step if either signature changes.
    Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
}

/** The paywall's continue button content. */
object ButtonStyle {
    /**
     * JvmField exposes content as a plain static field so Java callers read the lambda directly;
     * the continue string is looked up each time it composes.
     */
    @JvmField
    val content: @Composable RowScope.() -> Unit = { Text(stringResource(com.evnovik.typography.R.string.paywall_continue)) }
}
