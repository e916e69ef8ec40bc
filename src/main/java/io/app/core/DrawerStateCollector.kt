package io.app.core

import io.app.core.b51

/**
 * Suspends for as long as the call on drawerState does.
 */
internal suspend fun hideDrawer(drawerState: b51) {
    drawerState.US2fMa()
}
