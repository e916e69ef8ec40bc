/*
 * Holds the close card's content as a static lambda that draws the filled close icon with 8 dp
 * padding, using "Close" as its content description.
 */
package io.app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The purchase screen's close card's content: the close icon. */
object CardDefaults {
    /**
     * JvmField lets Java read this as a field. The lambda is ColumnScope content, not a colour
     * set.
     */
    @JvmField
    val colors: @Composable ColumnScope.() -> Unit = { Icon(Icons.Filled.Close, "Close", Modifier.padding(8.dp)) }
}
