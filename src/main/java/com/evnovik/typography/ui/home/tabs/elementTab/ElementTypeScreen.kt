package com.evnovik.typography.ui.home.tabs.elementTab

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import io.app.core.ElementEvent
import io.app.core.ElementState
import io.app.core.ElementType
import io.app.core.ElementTypeViewDestination
import io.app.core.ErrorViewKt
import io.app.core.HomeViewModel
import io.app.core.TemplateViewKt
import io.app.core.ViewModelAction

/**
 * The element type view (ElementTypeViewDestination): the elements of one raw type, 20 a page (ElementTypeVm); the
 * next page loads when the last card shows. A card click opens the element in the home screen's sheet (navigator),
 * the heart (un)favourites its template; a failed page shows the error view, whose retry loads it again.
 */
@Composable
fun ElementTypeScreen(rawType: ElementType, viewModel: ElementTypeVm = hiltViewModel(), navigator: HomeViewModel) {
    val state by viewModel.frames.collectAsState()
    LazyColumn(Modifier.fillMaxSize()) {
        itemsIndexed(state.items) { index, item ->
            if (index == state.items.lastIndex && !state.endReached && !state.loading && state.errorMessage == null) {
                LaunchedEffect(state.items.size) { viewModel.loadNextItems() }
            }
            val template = remember(item) { viewModel.templateState(item.element.template) }
            TemplateViewKt.TemplateView(
                template, true,
                { navigator.selectElement(ElementState.ElementStateHolder(ElementEvent(item.element.template, item.flag))) },
                { viewModel.onFavoriteTemplateClick(it, navigator) }, currentComposer, 8, 0,
            )
        }
        if (state.loading) {
            item { Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
        }
        val error = state.errorMessage
        if (error != null) {
            item { @Suppress("UNCHECKED_CAST") ErrorViewKt.ErrorView(null, error, ViewModelAction(viewModel) as Function0<Unit>, currentComposer, 0, 1) }
        }
    }
}

/** The elements tab's navigation graph: the element type view alone. */
object ElementsNavGraph : NavGraphSpec {
    override val route: String = "elements_graph"
    override val startRoute: Route = ElementTypeViewDestination
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = mapOf(ElementTypeViewDestination.route to ElementTypeViewDestination)
}
