/*
 * Backs the home tab's category list: it loads categories for the device's country into a state
 * flow that the UI reads through categories(), and handles taps by opening a category screen or
 * toggling a template's favorite. Loading starts once in init and again on each refresh(), both
 * running fetchCategories in viewModelScope. syncFavoriteStates only touches templates that are
 * already loaded, so it does nothing until a Success result is present. Favorite toggles hand
 * HomeVm's refreshFavorites to toggleFavorite as a callback.
 */
package com.evnovik.typography.ui.home.tabs.homeTab

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.evnovik.typography.ui.singleCategoryTemplate.ComposeSingleCategoryActivity
import io.app.core.BaseHomeTabVm
import io.app.core.CategoryService
import io.app.core.CategoryState
import com.evnovik.typography.ui.home.HomeVm
import io.app.core.LoadResult
import io.app.core.TemplateState
import io.app.core.syncFavoriteState
import io.app.core.toggleFavorite
import io.app.core.UserService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

class HomeTabVm(
    private val application: Application,
    private val service: CategoryService,
    private val userService: UserService,
) : BaseHomeTabVm(){

    /**
     * Holds Loading(false) before the first fetch; fetchCategories then sets Loading(true) and
     * afterwards the service's outcome.
     */
    private val categoriesFlow:MutableStateFlow<LoadResult<List<CategoryState>>> = MutableStateFlow(
        LoadResult.Loading(false))
    private var selectedTemplate:MutableState<TemplateState?> = mutableStateOf(null)


    init {
        viewModelScope.launch {
            Log.i("HomeTabVm", "init: ")
            fetchCategories()

        }
    }
    private suspend fun fetchCategories() {
        categoriesFlow.emit(LoadResult.Loading(true))
        // The locale comes from the first entry of the locale list on API N and above, and from
        // the older single locale field below that; only its country code goes to the service.
        val configuration = application.resources.configuration
        val local: Locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.locales[0]
            }
            else {
                configuration.locale
            }
        // Each service outcome is re-emitted; on Success the raw items are mapped to CategoryState
        // so the flow only ever carries that type.
        when(val response = service.getCategories(local.country, 20)) {
            is LoadResult.Error ->  {
                Log.i("HomeTabVm", "getCategories: error")
                categoriesFlow.emit(LoadResult.Error(response.error))
            }
            is LoadResult.Loading -> {
                Log.i("HomeTabVm", "getCategories: loading")
                categoriesFlow.emit(LoadResult.Loading(response.value))
            }
            is LoadResult.Success ->   {
                Log.i("HomeTabVm", "getCategories: success")
                val categories = response.value.map { CategoryState.toCategoryState(it) }
                categoriesFlow.emit(LoadResult.Success(categories))
            }
        }
    }
    override fun syncFavoriteStates() {
        val categories = categoriesFlow.value
        // While loading or after an error there are no templates, so nothing is synced.
        if (categories is LoadResult.Success) {
            val categoryStates = categories.value
            for (category in categoryStates) {
                // Copy the stored favorite flag onto each matching template
                for (template in category.templates) {
                    syncFavoriteState(application, template)
                }
            }
        }
    }
    override fun openCategory(context: Context, categoryState: CategoryState) {
        // Title and id travel as extras under fixed string keys, so the opened screen depends on
        // these exact names.
        val i = Intent(context, ComposeSingleCategoryActivity::class.java)
        i.putExtra(
            "PARCEL_SINGLE_CATEGORY_ACTIVITY_TITLE",
            categoryState.title
        )
        i.putExtra(
            "PARCEL_SINGLE_CATEGORY_ACTIVITY_ID",
            categoryState.id
        )
        context.startActivity(i)
    }
    override fun onFavoriteTemplateClick(template: TemplateState, homeVm: HomeVm) {

        // The new value is taken from the current flag before launching: a template showing true
        // is sent false, and one showing false is sent true.
        val isFavorite = !template.favorite.value

        viewModelScope.launch {  template.toggleFavorite(userService,application,{
            homeVm.refreshFavorites()
        },isFavorite)}
    }


    /**
     * Returns the mutable flow itself, so callers can also emit into it.
     */
    override fun categories(): MutableStateFlow<LoadResult<List<CategoryState>>> {
        return categoriesFlow
    }
     /**
      * Repeats the init load, first emitting Loading(true) so the UI shows progress again.
      */
     override fun refresh() {
        viewModelScope.launch {
            Log.i("HomeTabVm", "init: ")
            fetchCategories()

        }
    }
}
