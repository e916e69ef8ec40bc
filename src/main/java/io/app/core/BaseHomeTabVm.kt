package io.app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evnovik.typography.ui.home.HomeVm
import kotlinx.coroutines.flow.MutableStateFlow

/** What the home tab needs from its view model: the category sections and their actions. */
abstract class BaseHomeTabVm : ViewModel(), HomeTabCallbacks {
    abstract fun categories(): MutableStateFlow<LoadResult<List<CategoryState>>>

    /** HomeTabKt reads the sections as its ui state. */
    fun getUiState(): MutableStateFlow<LoadResult<List<CategoryState>>> = categories()

    /** HomeTabKt's start effect: loads the sections unless they are loaded or loading. */
    fun load() {
        val state = categories().value
        if (state is LoadResult.Loading && !state.loading) refresh()
    }

    /** The error view's retry. */
    fun retry() = refresh()

    override fun onItemClick(item: TemplateState, state: HomeTabState) = onFavoriteTemplateClick(item, state as HomeVm)

    override fun onSeeAllClick(context: Context, section: CategoryState) = openCategory(context, section)

    /** The favourite flags may have changed on another screen. */
    override fun onResume() = syncFavoriteStates()

    abstract fun refresh()

    /** Copies the favourite flags kept by the app onto the loaded templates. */
    abstract fun syncFavoriteStates()

    abstract fun openCategory(context: Context, categoryState: CategoryState)

    abstract fun onFavoriteTemplateClick(template: TemplateState, homeVm: HomeVm)
}
