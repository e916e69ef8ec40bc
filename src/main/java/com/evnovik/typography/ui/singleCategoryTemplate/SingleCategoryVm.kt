package com.evnovik.typography.ui.singleCategoryTemplate

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import io.app.core.BaseViewModel
import io.app.core.CategoryPayload
import io.app.core.CategoryService
import io.app.core.LoadResult
import io.app.core.TemplateState
import io.app.core.UserService
import kotlinx.coroutines.launch

/**
 * View model of the "See all" screen of one category: the category id and title come from the
 * extras ComposeSingleCategoryActivity was opened with. The category with its templates is loaded
 * from the backend once, when the view model is made; the template picked on the screen is held for
 * its bottom sheet.
 */
class SingleCategoryVm(
    private val application: Application,
    private val state: SavedStateHandle,
    private val userService: UserService,
    private val firebaseAnalytics: FirebaseAnalytics,
) : BaseViewModel(application) {
    val categoryId: String? get() = state.get<String>("PARCEL_SINGLE_CATEGORY_ACTIVITY_ID")
    val categoryTitle: String? get() = state.get<String>("PARCEL_SINGLE_CATEGORY_ACTIVITY_TITLE")

    private val categoryService = CategoryService()

    /** The category with its templates: loading, loaded, or the error to show with a retry. */
    val categories: MutableState<LoadResult<CategoryPayload>> = mutableStateOf(LoadResult.Loading(true))

    /** The template whose sheet is open (set by the screen's template callback). */
    val templateStateHolder: MutableState<TemplateState?> = mutableStateOf(null)

    /** Called with the template the user picked on the screen. */
    var templateCallback: ((TemplateState) -> Unit)? = null

    init {
        load()
    }

    /** Loads the category of the extras again (also the retry after an error). */
    fun load() {
        val id = categoryId
        if (id == null) {
            categories.value = LoadResult.Error("No category")
            return
        }
        categories.value = LoadResult.Loading(true)
        viewModelScope.launch {
            categories.value = categoryService.getCategory(id)
        }
    }
}
