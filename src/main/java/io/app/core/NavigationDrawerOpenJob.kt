package io.app.core

import kotlinx.coroutines.CoroutineScope

internal class NavigationDrawerOpenJob constructor(val drawerState: NavigationDrawerState) {

    /**
     * Suspends until the drawer's open call returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }

}
