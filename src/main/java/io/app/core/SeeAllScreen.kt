package io.app.core

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evnovik.typography.ui.singleCategoryTemplate.SingleCategoryVm

/**
 * The "See all" screen of one category (what SingleCategoryScreenKt.SingleCategoryScreen draws):
 * the category's title with a back button over its template cards; a spinner while the category
 * loads, the error view with retry after an error. A card click hands the template to the view
 * model's template callback (the template sheet).
 */
@Composable
fun SeeAllScreen(vm: SingleCategoryVm) {
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(vm.categoryTitle ?: "") },
                navigationIcon = {
                    IconButton(onClick = { (context as? Activity)?.finish() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when (val state = vm.categories.value) {
                is LoadResult.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is LoadResult.LoadError -> Box(Modifier.fillMaxSize().padding(16.dp)) {
                    ErrorViewKt.ErrorView(null, state.message, { vm.load() }, currentComposer, 0, 1)
                }
                is LoadResult.Success -> {
                    val category = CategoryState.toCategoryState(state.value)
                    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize()) {
                        items(category.templates) { template ->
                            TemplateCard(template) { vm.templateStateHolder.value = it; vm.templateCallback?.invoke(it) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One template card: its thumbnail at the template's aspect ratio, with "Pro" on a Pro template; a
 * click hands the template to onClick. (TemplateViewKt.TemplateView draws the same card, but its
 * nodes, emitted by the released build's older Compose, carry no composition locals, so the
 * clickable in it fails under this Compose.)
 */
@Composable
fun TemplateCard(template: TemplateState, onClick: (TemplateState) -> Unit) {
    Card(Modifier.padding(4.dp).fillMaxWidth().clickable { onClick(template) }) {
        Box {
            AsyncImage(
                model = template.imageModel,
                contentDescription = template.id,
                modifier = Modifier.fillMaxWidth().aspectRatio(if (template.aspectRatio > 0f) template.aspectRatio else 1f),
            )
            if (template.isPro) {
                Text("Pro", Modifier.align(Alignment.TopEnd).padding(4.dp))
            }
        }
    }
}

/** Sets the activity's content to the "See all" screen of vm's category. */
fun ComponentActivity.showSeeAllScreen(vm: SingleCategoryVm) {
    setContent { MaterialTheme { SeeAllScreen(vm) } }
}
