package io.app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.evnovik.typography.Models.GlobalClass
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evnovik.typography.R
import com.evnovik.typography.ui.home.tabs.profileTab.ProfileTabVm

/**
 * The profile tab (what ProfileTabKt.ProfileTab draws): logged out, the login prompt whose button
 * opens the login dialog; logged in, the user's name and email, the subscription panel and the
 * favourite templates (paged, "load more"), or the empty prompt when there are none.
 */
@Composable
fun ProfileTabContent(homeVm: HomeViewModel, viewModel: ProfileTabModel = hiltViewModel<ProfileTabVm>()) {
    var showLogin by remember { mutableStateOf(false) }
    if (!viewModel.loggedIn().value) {
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(onClick = { showLogin = true }) { Text(stringResource(R.string.login_with_google)) }
        }
        if (showLogin) {
            LoginDialog(
                onDismiss = { showLogin = false },
                showDialog = true,
                onLogIn = {
                    showLogin = false
                    homeVm.loggedIn.value = true
                    viewModel.init()
                },
                onLoginError = { },
            )
        }
        return
    }
    val context = LocalContext.current
    // Favourites changed on another tab (homeVm.refreshFavorites) are loaded again.
    val favoritesVersion = homeVm.favoritesVersion.value
    val shownVersion = remember { mutableStateOf(favoritesVersion) }
    LaunchedEffect(favoritesVersion) {
        if (shownVersion.value != favoritesVersion) {
            shownVersion.value = favoritesVersion
            viewModel.reloadFavoriteTemplates(true)
        }
    }
    val uiState = viewModel.currentUiState()
    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize()) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Column(Modifier.padding(16.dp)) {
                val user = (viewModel.userResult() as? LoadResult.Success)?.value
                Text(user?.name ?: "")
                Text(user?.email ?: "")
                @Suppress("UNCHECKED_CAST")
                SubscriptionPanelKt.ShowSubscriptionPanel(
                    if ((context.applicationContext as? GlobalClass)?.pro == true) SubscriptionPanelKt.proSubscription else null,
                    { context.startActivity(Intent(context, ProPurchaseActivity::class.java)) },
                    ManageSubscriptionAction(context, object : SubscriptionNavigator {}) as () -> Unit,
                    currentComposer, 0, 0,
                )
            }
        }
        if (uiState.templates.isEmpty() && !uiState.isLoading) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(uiState.errorMessage ?: "No favourite templates yet", Modifier.padding(16.dp))
            }
        }
        items(uiState.templates) { favorite ->
            val payload = favorite.template ?: return@items
            TemplateViewKt.TemplateView(CategoryState.toTemplateState(payload), true, { homeVm.selectElement(ElementState.Wrapped(TemplateViewState(it, payload))) }, { viewModel.onFavoriteTemplateClick(favorite, homeVm) }, currentComposer, 8, 0)
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Box(Modifier.fillMaxSize().padding(8.dp), contentAlignment = Alignment.Center) {
                if (uiState.isLoading) {
                    CircularProgressIndicator()
                } else if (!uiState.endReached && uiState.templates.isNotEmpty()) {
                    Button(onClick = { viewModel.loadMoreFavoriteTemplates() }) { Text("Load more") }
                }
            }
        }
    }
}
