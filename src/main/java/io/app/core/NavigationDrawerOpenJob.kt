/*
 * Opens the wrapped navigation drawer when invoked, suspending the caller until opening completes.
 */
package io.app.core

import androidx.compose.material3.DrawerState as NavigationDrawerState

import kotlinx.coroutines.CoroutineScope

internal class NavigationDrawerOpenJob constructor(val drawerState: NavigationDrawerState) {

    suspend operator fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }

}
