/*
 * Loads categories for the device's country and publishes them through a LoadResult state flow
 * that observeItems hands out. Construction triggers one refresh. Each refresh emits
 * Loading(true), fetches page 0 from the service, then emits either the error, the reported
 * loading state or the mapped list.
 */
package com.evnovik.typography.ui.home.tabs.categoriesTab

import android.app.Application
import android.os.Build
import androidx.lifecycle.viewModelScope
import io.app.core.Category
import io.app.core.ItemsSource
import io.app.core.LoadResult
import io.app.core.CategoryService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CategoriesTabVm(
   private val application: Application,
   private val templateService: CategoryService
):ItemsSource<Category>() {
    /**
     * Starts as Loading(false) until the first refresh emits Loading(true).
     */
    private val items:MutableStateFlow<LoadResult<List<Category>>> =
        MutableStateFlow(LoadResult.Loading(false))
    init{
       viewModelScope.launch {
           refresh()
       }
   }

    override fun observeItems(): MutableStateFlow<LoadResult<List<Category>>> {
        return items
    }

    override fun refresh() {
        // Configuration.locales exists from API 24 (N), and the first entry is used; older
        // versions read the single locale field.
        val locales = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            application.resources.configuration.locales[0]
        } else {
            application.resources.configuration.locale
        }
        // Only the country part is sent, so en_US gives "US".
        val countryCodes = locales.country
        viewModelScope.launch {
            items.emit(LoadResult.Loading(true))
            when(val result = templateService.fetchCategories(countryCodes=countryCodes,pageNumber = 0)){
                is LoadResult.Error -> items.emit(LoadResult.Error(result.exception))
                is LoadResult.Loading -> items.emit(LoadResult.Loading(result.loading))
                is LoadResult.Success -> {
                    // Entries without an id are skipped
                    val data = result.data.mapNotNull {
                        // A missing enabled or showBadge becomes false; the other fields pass
                        // through unchanged.
                        it.id?.let {id->
                            Category(
                                id=id,
                                name = it.name,
                                enabled = it.enabled ?:false,
                                icon = it.icon,
                                code = it.code,
                                showBadge = it.showBadge ?: false
                            )
                        }
                    }
                    items.emit(LoadResult.Success(data))
                }
            }
        }
    }
}
