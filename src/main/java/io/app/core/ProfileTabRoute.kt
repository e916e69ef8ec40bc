package io.app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.evnovik.typography.ui.home.tabs.profileTab.ProfileTabVm

/**
 * The home screen's profile route: ProfileTabKt's tab over ProfileTabVm; the login its prompt asks
 * for (homeVm.requestLogin) opens the login dialog, and a login logs home in (the tab refreshes).
 * Favourites changed on another tab (homeVm.refreshFavorites) are loaded again. The empty favourites' "Explore
 * templates" runs onExploreTemplates.
 */
@Composable
fun ProfileTabRoute(homeVm: HomeViewModel, onExploreTemplates: () -> Unit, viewModel: ProfileTabModel = hiltViewModel<ProfileTabVm>()) {
    val favoritesVersion = homeVm.favoritesVersion.value
    val shownVersion = remember { mutableStateOf(favoritesVersion) }
    LaunchedEffect(favoritesVersion) {
        if (shownVersion.value != favoritesVersion) {
            shownVersion.value = favoritesVersion
            viewModel.reloadFavoriteTemplates(true)
        }
    }
    ProfileTabKt.ProfileTab(viewModel, homeVm, ProfileTabCallbacks(onExploreTemplates), currentComposer, 0, 0)
    if (homeVm.loginRequested.value) {
        LoginDialog(
            onDismiss = { homeVm.loginRequested.value = false },
            showDialog = true,
            onLogIn = {
                homeVm.loginRequested.value = false
                homeVm.loggedIn.value = true
            },
            onLoginError = { },
        )
    }
}
