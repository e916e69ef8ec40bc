/*
 * Suspends until the given Material drawer has finished closing.
 */
package io.app.core

import androidx.compose.material.DrawerState

internal suspend fun hideDrawer(drawerState: DrawerState) {
    drawerState.close()
}
