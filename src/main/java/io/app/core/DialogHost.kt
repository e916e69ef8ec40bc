/*
 * Hands a click handler, modifier, enabled flag and content to material3 IconButton, putting the
 * empty Modifier in place of null. DispatcherOptions.MAIN holds a back-arrow Icon composable that
 * can serve as that button's content.
 */
package io.app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An icon button (material3 IconButton). */
object DialogHost {
    @JvmStatic
    @Composable
    fun show(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, colors: Any? = null, interactionSource: Any? = null, content: @Composable () -> Unit) {
        // A null modifier becomes the empty Modifier companion, so IconButton keeps its default
        // layout.
        IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled, content = content)
    }
}

/** Icon contents of the title bar's navigation button: MAIN is the back arrow. */
class DispatcherOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT = DispatcherOptions()

        @JvmField
        val MAIN: @Composable () -> Unit = { @Suppress("DEPRECATION") Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
    }
}
