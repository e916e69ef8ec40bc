package io.app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evnovik.typography.ui.home.HomeVm
import kotlinx.coroutines.flow.MutableStateFlow

/** What the home tab needs from its view model: the category sections and their actions. */
abstract class BaseHomeTabVm : ViewModel() {
    abstract fun categories(): MutableStateFlow<LoadResult<List<CategoryState>>>

    abstract fun refresh()

    /** Copies the favourite flags kept by the app onto the loaded templates. */
    abstract fun syncFavoriteStates()

    abstract fun openCategory(context: Context, categoryState: CategoryState)

    abstract fun onFavoriteTemplateClick(template: TemplateState, homeVm: HomeVm)
}
