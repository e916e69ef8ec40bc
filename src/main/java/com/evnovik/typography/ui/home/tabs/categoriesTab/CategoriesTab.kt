/*
 * Draws the category grid by switching on the load result collected from the view model. Loading
 * fills the grid with placeholder cells that share one shimmer animation. An error shows the view
 * whose retry calls vm.refresh(). Success draws one banner per category in a three-column grid. A
 * click on an enabled category starts the single-category activity with the category's name and
 * code as extras.
 */
package com.evnovik.typography.ui.home.tabs.categoriesTab

import android.content.Intent
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evnovik.typography.ui.singleCategoryTemplate.ComposeSingleCategoryActivity
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import io.app.core.CategoryBannerState
import io.app.core.ErrorViewKt
import io.app.core.LoadResult
import io.app.core.ShimmerKt

/**
 * The categories tab: the categories of the device's country as round banners (ShimmerKt.renderBanner), their
 * shimmer (ShimmerKt.renderShimmer) while loading, the error view with retry after an error. A banner of a category
 * that has templates opens its own screen (See all).
 */
@Composable
fun CategoriesTab(vm: CategoriesTabVm = hiltViewModel()) {
    val context = LocalContext.current
    // collectAsState turns the flow into state, so each new load result the view model emits
    // recomposes this tab and picks another branch below.
    val items by vm.observeItems().collectAsState()
    // The shimmer is remembered once and shared by every placeholder, so they pulse together; the
    // 1000 ms tween restarts from the beginning rather than reversing.
    val shimmer = rememberShimmer(
        ShimmerBounds.View,
        LocalShimmerTheme.current.copy(animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Restart)),
    )
    when (val result = items) {
        is LoadResult.Loading -> LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize().padding(8.dp)) {
            // Twelve placeholders fill four rows of three, however many categories the load later
            // returns.
            items(12) { ShimmerKt.renderShimmer(shimmer, currentComposer, 0) }
        }
        is LoadResult.Error -> Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The error text comes from the result itself; retrying hands control back to the view
            // model.
            ErrorViewKt.ErrorView(null, result.message, { vm.refresh() }, currentComposer, 0, 1)
        }
        is LoadResult.Success -> LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize().padding(8.dp)) {
            items(result.value) { category ->
                ShimmerKt.renderBanner(CategoryBannerState(category.icon ?: "", null, category.showBadge, category.name ?: ""), {
                    // Disabled categories still show their banner, but a click on one does
                    // nothing.
                    if (category.enabled) {
                        val i = Intent(context, ComposeSingleCategoryActivity::class.java)
                        i.putExtra(ComposeSingleCategoryActivity.EXTRA_TITLE, category.name)
                        // The name only becomes the next screen's title; the code is the id it
                        // loads the category by.
                        i.putExtra(ComposeSingleCategoryActivity.EXTRA_ID, category.code)
                        context.startActivity(i)
                    }
                }, currentComposer, 0, 0)
            }
        }
    }
}
