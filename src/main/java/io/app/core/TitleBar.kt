package io.app.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Height of the expanded title bar (dp). */
const val DefaultHeight: Float = 152f

/** The collapsing title bar (material3 LargeTopAppBar) of a screen: title, navigation icon, scroll behaviour. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleBar(
    title: @Composable () -> Unit,
    modifier: Modifier? = null,
    navigationIcon: @Composable () -> Unit,
    actions: Any? = null,
    colors: Any? = null,
    scrollBehavior: SwipeSpec?,
) {
    LargeTopAppBar(title = title, modifier = modifier ?: Modifier, navigationIcon = navigationIcon, scrollBehavior = scrollBehavior?.behavior)
}
