/*
 * Builds the home screen in Compose: a modal bottom sheet wraps a navigation drawer, which wraps
 * the main content, with a filter bar, drawer entries and a top bar alongside. HomeScreen holds
 * the drawer, sheet and navigation states and hands them, with the view model, to child
 * composables. Element or template picks reach the screen through a callback given to the view
 * model. Each pick is logged to Firebase Analytics and then passed back to the view model with the
 * sheet state. Back presses and a cleared view-model state close the sheet or drawer in a fixed
 * order.
 */
@file:JvmName("HomeScreenKt")

package io.app.core

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnovik.typography.Models.GlobalClass
import com.evnovik.typography.ui.home.HomeVm
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(homeVm: HomeViewModel = hiltViewModel<HomeVm>()) {
    val context = LocalContext.current
    // These states are remembered, so they survive recomposition. The scope's coroutines are
    // cancelled when HomeScreen leaves composition, and the same scope runs sheet, drawer and
    // selection work.
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // navController is created here and only passed on to MainContent.
    val navController = rememberNavController()

    // The handler is always enabled, so every back press lands here, and the checks run in
    // priority order. For example, with both the sheet and the drawer open, the first press hides
    // the sheet, the second closes the drawer, and the third reaches homeVm.onBackPressed.
    BackHandler(true) {
        if (modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
            scope.launch { modalBottomSheetState.hide() }
        } else if (!drawerState.isOpen) {
           homeVm.onBackPressed()
        } else {
            scope.launch { drawerState.close() }
        }
    }

    // Keyed on Unit, so the callback is handed to onBottomSheetSelect once per entry into
    // composition, not on each recomposition.
    LaunchedEffect(Unit) {
        homeVm.onBottomSheetSelect { bottomSheetType ->
            val activity = context as Activity
            val globalClass = (activity.application as GlobalClass)
            // isUnlocked is read fresh for each pick, when the callback runs.
            val isUnlocked = globalClass.isUnlocked
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

            // Both helpers log an event with the given name and no parameters; they differ only in
            // which branch calls them.
            fun logClicked(name: String) = firebaseAnalytics.logEvent(name, null)
            fun logLocked(name: String) = firebaseAnalytics.logEvent(name, null)

            // Example: with isUnlocked false, a locked ElementStateHolder of rawType "LOGO" logs
            // ElementClicked, LOGOElementClicked, LockedElementClicked and
            // LockedLOGOElementClicked. A rawType other than the three listed, or a null element,
            // logs only the generic events.
            when (bottomSheetType) {
                is ElementState.ElementStateHolder -> {
                    logClicked("ElementClicked")
                    when (bottomSheetType.elementState.element?.rawType) {
                        "TEXT" -> logClicked("TEXTElementClicked")
                        "LOGO" -> logClicked("LOGOElementClicked")
                        "YT_ELEMENT" -> logClicked("YT_ELEMENTElementClicked")
                    }
                    // Locked events are skipped once the app is unlocked, even if the item itself
                    // is marked locked.
                    if (!isUnlocked && bottomSheetType.elementState.isLocked) {
                        logLocked("LockedElementClicked")
                        when (bottomSheetType.elementState.element?.rawType) {
                            "TEXT" -> logLocked("LockedTEXTElementClicked")
                            "LOGO" -> logLocked("LockedLOGOElementClicked")
                            "YT_ELEMENT" -> logLocked("LockedYT_ELEMENTElementClicked")
                        }
                    }
                }
                is ElementState.Wrapped -> {
                    // This follows the same pattern as the element branch, but is keyed on the
                    // template's rawType and uses Template in the event names.
                    logClicked("TemplateClicked")
                    when (bottomSheetType.state.template?.rawType) {
                        "TEXT" -> logClicked("TEXTTemplateClicked")
                        "LOGO" -> logClicked("LOGOTemplateClicked")
                        "YT_ELEMENT" -> logClicked("YT_ELEMENTTemplateClicked")
                    }
                    if (!isUnlocked && bottomSheetType.state.isLocked) {
                        logLocked("LockedTemplateClicked")
                        when (bottomSheetType.state.template?.rawType) {
                            "TEXT" -> logLocked("LockedTEXTTemplateClicked")
                            "LOGO" -> logLocked("LockedLOGOTemplateClicked")
                            "YT_ELEMENT" -> logLocked("LockedYT_ELEMENTTemplateClicked")
                        }
                    }
                }
            }

            // Logging finishes synchronously before this handoff. The view model receives the pick
            // and the sheet state inside a coroutine of the screen's scope, which stops if
            // HomeScreen leaves composition.
            scope.launch { homeVm.handleBottomSheetSelection(bottomSheetType, modalBottomSheetState) }
        }
    }

    // A used template or element clears the pick (TemplateAction, ElementAction): the sheet hides.
    LaunchedEffect(homeVm.state.value) {
        // The effect restarts whenever the value changes; a non-null value does nothing here.
        if (homeVm.state.value == null) modalBottomSheetState.hide()
    }

    // Keeps the theme's large top corners and squares the bottom ones, since the sheet rises from
    // the bottom edge.
    val sheetShape = MaterialTheme.shapes.large.copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))

    ModalBottomSheetLayout(
        sheetContent = {
            SheetContainer {
                @Suppress("UNCHECKED_CAST") (PreviewStateContent(homeVm, context) as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        },
        sheetState = modalBottomSheetState,
        sheetShape = sheetShape,
        sheetBackgroundColor = MaterialTheme.colors.surface,
        scrimColor = MaterialTheme.colors.surface.copy(alpha = 0.32f)
    ) {
        // The drawer is the sheet layout's content, so the sheet and its scrim open above both the
        // drawer and the main content.
        ModalNavigationDrawer(
            drawerContent = { ModalDrawerSheet { SheetContent(drawerState, homeVm) } },
            drawerState = drawerState,
        ) {
            // MainContent gets the shared scope, drawer state and navController, so actions there
            // work on the same drawer that the back handler and drawer entries close.
            MainContent(scope, drawerState, navController, homeVm, context)
        }
    }
}

/**
 * Shows a bottom bar with one item per filter option and highlights the one equal to
 * state.selected. A tap forwards the option and the current context to state.onSelect, and the
 * highlight moves only once state.selected changes.
 */
@Composable
fun FilterBar(state: FilterState) {
    val context = LocalContext.current
    // This list sets the order of the items in the bar.
    val filters = listOf<FilterOption>(
        FilterOption.ALL,
        FilterOption.TEXT,
        FilterOption.LOGO,
        FilterOption.VIDEO
    )
    BottomNavigation {
        filters.forEach { filterOption ->
            BottomNavigationItem(
                selected = state.selected == filterOption,
                onClick = {
                    state.onSelect(filterOption, context)
                },
                icon = { Text(filterOption.title) }
            )
        }
    }
}

/**
 * Lists the drawer entries from top to bottom. Each clickable entry starts closing the drawer in
 * its own coroutine and then calls the view model at once, without waiting for the close
 * animation. Every entry passes selected = false, so none is ever highlighted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetContent(drawerState: DrawerState, homeVm: HomeViewModel) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Leaves a 12 dp gap above the first entry.
        Spacer(modifier = Modifier.height(12.dp))
        NavigationDrawerItem(
            label = { HomeLabel(context) },
            selected = false,
            onClick = {
                scope.launch { drawerState.close() }
                homeVm.openSheet(context)
            },
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
            icon = { Icon(Icons.Default.Home, contentDescription = null) }
        )
        NavigationDrawerItem(
            label = { ShareLabel(context) },
            selected = false,
            onClick = {
                scope.launch { drawerState.close() }
                homeVm.shareApp(context)
            },
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
            icon = { Icon(Icons.Default.Share, contentDescription = null) }
        )
        // This entry handles its own interaction inside the label
        NavigationDrawerItem(
            label = { ThemeLabel(context, homeVm) },
            selected = false,
            onClick = {},
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
            icon = { Icon(Icons.Default.Settings, contentDescription = null) }
        )
        NavigationDrawerItem(
            label = { RateLabel(context) },
            selected = false,
            onClick = {
                scope.launch { drawerState.close() }
                homeVm.rateApp(context)
            },
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
            icon = { Icon(Icons.Default.Star, contentDescription = null) }
        )
    }
}

/**
 * Top app bar whose title and actions come from HomeTitle and HomeActions. The menu icon calls
 * onMenuClick, which does nothing by default, so a caller must pass one for the icon to have any
 * effect. homeVm defaults to a Hilt-provided HomeVm.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(
    homeVm: HomeViewModel = hiltViewModel<HomeVm>(),
    onMenuClick : () -> Unit = {}
) {
    // The context read here is passed on to HomeActions.
    val context = LocalContext.current
    TopAppBar(
        title = { HomeTitle(homeVm) },
        navigationIcon = {
            IconButton(onClick = onMenuClick) {
                Icon(Icons.Default.Menu, contentDescription = null)
            }
        },
        actions = {
            HomeActions(homeVm, context)
        },
    )
}
