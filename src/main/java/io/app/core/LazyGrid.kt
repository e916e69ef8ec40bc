/*
 * JvmName exposes this file to Java as FixedLazyGrid, which LazyGridKt calls. The grid has a fixed
 * number of equal-width columns with a dp gap between them horizontally; everything else keeps the
 * library defaults.
 */
@file:JvmName("FixedLazyGrid")

package io.app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A vertical grid of the given number of columns, spaced apart horizontally. */
@Composable
fun LazyVerticalGrid(columns: Int, modifier: Modifier, spacing: Int, content: LazyGridScope.() -> Unit) {
    // Example: 3 columns with spacing 8 put two 8 dp gaps between the three equal columns.
    LazyVerticalGrid(GridCells.Fixed(columns), modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp), content = content)
}
