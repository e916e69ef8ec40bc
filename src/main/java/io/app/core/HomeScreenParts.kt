package io.app.core

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DrawerState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import com.evnovik.typography.ui.home.tabs.elementTab.ElementsNavGraph
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.evnovik.typography.ui.home.tabs.elementTab.ElementsTabVm
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.evnovik.typography.ui.home.HomeVm
import com.evnovik.typography.ui.home.tabs.homeTab.HomeTabKt
import com.evnovik.typography.ui.home.tabs.homeTab.HomeTabVm
import com.evnovik.typography.Models.GlobalClass
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import com.evnovik.typography.R
import com.evnovik.typography.ui.home.tabs.categoriesTab.CategoriesTab
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/** Filter tabs of a template list; title is the tab's text. */
enum class FilterOption(val title: String) {
    ALL("All"),
    TEXT("Text"),
    LOGO("Logo"),
    VIDEO("Video"),
}

/** State of a FilterBar: the selected option and what a tab click does. */
interface FilterState {
    val selected: FilterOption
    fun onSelect(option: FilterOption, context: Context)
}

/** The home screen's bottom tabs, in order, with their routes. */
enum class HomeTabRoute(val route: String, val title: String) {
    HOME("home", "Home"),
    CATEGORIES("categories", "Categories"),
    ELEMENTS("elements", "Elements"),
    PROFILE("profile", "Profile"),
}

/** Bottom-sheet frame: full width, content centred at the top. */
@Composable
fun SheetContainer(content: @Composable BoxScope.() -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.TopCenter, content = content)
}

/** Top bar, bottom tabs and the selected tab's content. */
@Composable
fun MainContent(
    scope: CoroutineScope,
    drawerState: DrawerState,
    navController: NavHostController,
    homeVm: HomeViewModel,
    context: Context,
) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route ?: HomeTabRoute.HOME.route
    val selectTab = { tab: HomeTabRoute ->
        navController.navigate(tab.route) {
            launchSingleTop = true
            popUpTo(HomeTabRoute.HOME.route)
        }
    }
    // At log in and log out the favourite flags the app keeps go and the home's sections load again (as its Retry
    // loads them), so every heart is the current user's.
    val homeTabVm = hiltViewModel<HomeTabVm>()
    LaunchedEffect(homeTabVm) {
        snapshotFlow { homeVm.loggedIn.value }.drop(1).collect {
            GlobalClass.getInstance().favoriteStates.clear()
            homeTabVm.retry()
        }
    }
    Scaffold(
        topBar = { HomeTopBar(homeVm) { scope.launch { drawerState.open() } } },
        bottomBar = {
            BottomNavigation {
                HomeTabRoute.values().forEach { tab ->
                    BottomNavigationItem(
                        selected = currentRoute == tab.route,
                        onClick = { selectTab(tab) },
                        icon = { Text(tab.title) },
                    )
                }
            }
        },
    ) { padding ->
        // Back stays with HomeScreen's handler (sheet, then drawer, then the view model): the tab hosts' own back
        // handling goes to a dispatcher no press reaches. The tabs' material3 text takes the theme's onBackground (the
        // Scaffold provides only the older material's content colour).
        val lifecycleOwner = LocalLifecycleOwner.current
        val noBack = remember(lifecycleOwner) {
            object : OnBackPressedDispatcherOwner, LifecycleOwner by lifecycleOwner { override val onBackPressedDispatcher = OnBackPressedDispatcher() }
        }
        CompositionLocalProvider(LocalOnBackPressedDispatcherOwner provides noBack, LocalContentColor provides MaterialTheme.colorScheme.onBackground) {
            NavHost(navController, startDestination = HomeTabRoute.HOME.route, modifier = Modifier.padding(padding)) {
                composable(HomeTabRoute.HOME.route) { HomeTabKt.HomeTab(homeTabVm, homeVm, currentComposer, 0, 0) }
                composable(HomeTabRoute.CATEGORIES.route) { CategoriesTab() }
                composable(HomeTabRoute.ELEMENTS.route) { ElementsTabContent(homeVm) }
                composable(HomeTabRoute.PROFILE.route) { ProfileTabContent(homeVm) { selectTab(HomeTabRoute.HOME) } }
            }
        }
    }
}

/**
 * The profile tab: ProfileTab's destination (compose-destinations) with the home view model as its dependency; the
 * login its prompt asks for (homeVm.requestLogin) opens the login dialog, and a login logs home in (the tab refreshes),
 * closed by Continue or by its X / back once the session is stored.
 * The empty favourites' "Explore templates" runs onExploreTemplates.
 */
@Composable
fun ProfileTabContent(homeVm: HomeViewModel, onExploreTemplates: () -> Unit) {
    CompositionLocalProvider(LocalExploreTemplates provides onExploreTemplates) {
        DestinationsNavHost(ProfileNavGraph, dependenciesContainerBuilder = { dependency(homeVm) })
    }
    if (homeVm.loginRequested.value) {
        LoginDialog(
            onDismiss = {
                homeVm.loginRequested.value = false
                homeVm.loggedIn.value = UserService().isLoggedIn()
            },
            showDialog = true,
            onLogIn = {
                homeVm.loginRequested.value = false
                homeVm.loggedIn.value = true
            },
            onLoginError = { },
        )
    }
}

/** The profile tab's navigation graph: ProfileTab alone. */
object ProfileNavGraph : NavGraphSpec {
    override val route: String = "profile_graph"
    override val startRoute: Route = ProfileTab.INSTANCE
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = mapOf(ProfileTab.INSTANCE.route to ProfileTab.INSTANCE)
}

/**
 * The elements tab: its filter (ElementsTabVm: TEXT, LOGO, YT_ELEMENT) over the element type view, reached through
 * ElementTypeViewDestination's route (compose-destinations); the home view model is its navigator (the sheet).
 */
@Composable
fun ElementsTabContent(homeVm: HomeViewModel, viewModel: FilterViewModel = hiltViewModel<ElementsTabVm>()) {
    val navController = rememberNavController()
    val selected = viewModel.selectedType.value
    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = viewModel.filterTypes.indexOf(selected).coerceAtLeast(0)) {
            viewModel.filterTypes.forEach { type ->
                Tab(
                    selected = type == selected,
                    onClick = {
                        viewModel.onFilterSelected(type)
                        navController.navigate(ElementTypeViewDestination(ElementTypeViewDestination.NavArgs(type)).route) {
                            popUpTo(ElementTypeViewDestination.route) { inclusive = true }
                        }
                    },
                    text = { Text(type.value) },
                )
            }
        }
        DestinationsNavHost(ElementsNavGraph, navController = navController, dependenciesContainerBuilder = { dependency(homeVm) })
    }
}

@Composable
fun HomeLabel(context: Context) {
    Text("Home")
}

@Composable
fun ShareLabel(context: Context) {
    Text("Share")
}

@Composable
fun RateLabel(context: Context) {
    Text("Rate")
}

/** Theme entry: its switch toggles the dark theme. */
@Composable
fun ThemeLabel(context: Context, homeVm: HomeViewModel) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Dark theme", modifier = Modifier.padding(end = 8.dp))
        Switch(checked = homeVm.darkTheme.value, onCheckedChange = { homeVm.darkTheme.value = it })
    }
}

@Composable
fun HomeTitle(homeVm: HomeViewModel) {
    Text(stringResource(R.string.app_name))
}

/** Top-bar action: opens the pro purchase screen. */
@Composable
fun HomeActions(homeVm: HomeViewModel, context: Context) {
    IconButton(onClick = { context.startActivity(Intent(context, ProPurchaseActivity::class.java)) }) {
        Icon(Icons.Default.Star, contentDescription = "Pro")
    }
}
