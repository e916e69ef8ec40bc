package io.app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The purchase screen's cards (material3 Card). A clickable card, its shape and border left to the defaults when null. */
@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material3.Card(onClick, modifier, enabled, shape ?: CardDefaults.shape, border = border, content = content)
}

/** A card of the given shape and packed colour (Color.value) across the width. */
@Composable
fun Card(modifier: Modifier?, shape: Shape, color: Long, content: @Composable ColumnScope.() -> Unit) {
    androidx.compose.material3.Card(
        (modifier ?: Modifier).fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color(color.toULong())),
        content = content,
    )
}
