package io.app.core

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.valentinilk.shimmer.Shimmer

/**
 * The See all grid's items: template shimmers while the category loads, the error view with retry after an error,
 * else the category's template cards; a card click runs the view model's template callback (opens the sheet), its
 * heart goes to the view model, and the last card shown asks for the next page (a failed page shows its error after
 * the cards, whose retry asks for it again).
 */
class CategoryListBlock(private val items: CategoryItems, private val state: SingleCategoryViewModel, private val shimmer: Shimmer) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        when (val result = items.result.value) {
            is LoadResult.Loading -> scope.items(10) { TemplateViewKt.ShimmerPreview(shimmer, currentComposer, 0) }
            is LoadResult.LoadError -> scope.item(span = { GridItemSpan(maxLineSpan) }) {
                ErrorViewKt.ErrorView(null, result.message, { state.load() }, currentComposer, 0, 1)
            }
            is LoadResult.Success -> {
                val templates = result.value.templates.orEmpty()
                scope.itemsIndexed(templates) { index, template ->
                    if (index == templates.lastIndex && items.pageError.value == null) {
                        LaunchedEffect(templates.size) { state.loadNextPage() }
                    }
                    TemplateViewKt.TemplateView(
                        remember(template) { state.templateState(template.fragments.templatePayload) }, true,
                        { picked -> state.templateCallback?.invoke(picked) }, { state.onFavoriteTemplateClick(it) }, currentComposer, 8, 0,
                    )
                }
                items.pageError.value?.let { error ->
                    scope.item(span = { GridItemSpan(maxLineSpan) }) { ErrorViewKt.ErrorView(null, error, { state.loadNextPage() }, currentComposer, 0, 1) }
                }
            }
        }
    }
}
