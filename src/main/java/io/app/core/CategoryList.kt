/*
 * Adapts this app's grid types to Compose's LazyVerticalGrid: GridSampler supplies the column
 * cells, a PaddingRange supplies padding, and content fills the grid.
 */
package io.app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The template grid (LazyVerticalGrid). */
@Composable
fun CategoryList(
    columns: GridSampler,
    modifier: Modifier? = null,
    state: Any? = null,
    contentPadding: RangeProvider,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    // Padding is taken only when contentPadding is a PaddingRange; any other RangeProvider gives
    // zero padding. A null modifier becomes the empty Modifier.
    LazyVerticalGrid(
        columns.cells, modifier ?: Modifier, contentPadding = (contentPadding as? PaddingRange)?.padding ?: PaddingValues(), reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
        userScrollEnabled = userScrollEnabled, content = content,
    )
}
