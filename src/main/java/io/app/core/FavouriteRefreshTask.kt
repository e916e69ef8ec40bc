package io.app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The favourites refresh of TaskRunner3 (its case 4, taken out of that R8 merge): reads the
 * favourite template ids on the calling thread, then fetches those templates in the view model's
 * scope.
 */
class FavouriteRefreshTask(private val viewModel: FavouritePanelViewModel) : Runnable {
    override fun run() {
        val cachedIds = viewModel.favouriteTemplateDao.getIds()
        viewModel.viewModelScope.launch { viewModel.fetchFavourites(cachedIds.toMutableList()) }
    }
}
