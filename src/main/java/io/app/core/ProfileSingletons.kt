/*
 * Two composable lambdas made once and shared by every caller: a person icon centred in a box, and
 * a refresh icon. Neither icon has a content description.
 */
package io.app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The profile header's contents (SubscriptionScreen): the avatar without a photo, the favourites' refresh button. */
object ProfileSingletons {
    /**
     * The box fills whatever space the caller gives it, so the icon stays centred at any avatar
     * size.
     */
    @JvmField
    val AVATAR_PLACEHOLDER: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Icon(Icons.Filled.Person, contentDescription = null) }
    }

    /**
     * Draws only the icon, with no click handling of its own.
     */
    @JvmField
    val FAVORITES_ICON: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = null) }
}
