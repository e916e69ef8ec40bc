package io.app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Layout values the decompiled screens can't build from Java (Dp is a value class). */
object ComposeLayouts {
    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
