/*
 * Pages through the elements of one type and keeps the growing list in a state flow for the
 * screen. The saved-state "rawType" picks the type. Building the view model starts the first load.
 * InitialPagination calls getData with each key. A success appends the page, advances startIndex
 * and marks the end when a page comes back empty, while a failure stops loading and keeps the
 * message. Template cards and favourite toggling go through the shared core helpers, and the home
 * view model is told.
 */
package com.evnovik.typography.ui.home.tabs.elementTab

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.app.core.CategoryState
import io.app.core.ElementItem
import io.app.core.ElementPageState
import io.app.core.ElementService
import io.app.core.FrameSource
import io.app.core.InitialPagination
import io.app.core.LoadResult
import io.app.core.RawTemplateDatabaseService
import io.app.core.ElementType
import io.app.core.HomeViewModel
import io.app.core.TemplatePayload
import io.app.core.TemplateState
import io.app.core.UserService
import io.app.core.syncFavoriteState
import io.app.core.toggleFavorite
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ElementTypeVm(
    val service: ElementService,
    val rawTemplateDbService: RawTemplateDatabaseService,
    val application: Application,
    val sharedPreferences: SharedPreferences,
    val state: SavedStateHandle
) : FrameSource() {
    /**
     * The same mutable instance is handed out through frames, so anything holding frames can emit
     * into this state too.
     */
    private val uiState = MutableStateFlow(
        ElementPageState()
    )

    /**
     * The initial key is read once, from a fresh ElementPageState, when the view model is built.
     */
    val pagination = InitialPagination(
        initialKey = uiState.value.startIndex, loadingListener = {

            // Any change to the loading flag also clears the previous error message; it is set at once, so it
            // never lands after the error that follows it.
            uiState.tryEmit(
                uiState.value.copy(
                    loading = it, errorMessage = null
                )
            )

        }, loadPage = { nextPage ->
            getData(nextPage)
        }, onError = {
            uiState.emit(
                uiState.value.copy(loading = false, errorMessage = it)
            )

            Log.i("ElementsTabVm", "loadElementTabScreenStateError: $it")
        }, onSuccess = { items, nextKey ->
            viewModelScope.launch {
                // The emit runs in a newly launched coroutine, so the state may change after
                // onSuccess returns. With nextKeyProvider, a first page loaded at startIndex 0
                // gives a key of 20.
                uiState.emit(
                    uiState.value.copy(
                        loading = false, items = uiState.value.items + items,
                        errorMessage = null,
                        endReached = items.isEmpty(),
                        startIndex = nextKey
                    )
                )
            }
        }, nextKeyProvider = {
            // Pages are 20 items long
            uiState.value.startIndex + 20
        })

    override val frames: MutableStateFlow<ElementPageState>
        get() = uiState

    init {
        // The first page is requested as soon as the view model exists, before any screen asks for
        // it.
        loadNextItems()
    }


    /**
     * Asks the service for 20 elements of the saved type at the given page, falling back to
     * ElementType.TEXT when none is saved.
     */
    suspend fun getData(page: Int): LoadResult<List<ElementItem>> {
        val rawType = (state.get<ElementType>("rawType")
            ?: ElementType.TEXT).rawValue

        val either = service.getElements(
            rawType, page, 20,
            rawTemplateDb = rawTemplateDbService, sharedPreferences = sharedPreferences
        )
        // Only a success is remapped. An error keeps its error, and Loading is always rebuilt as
        // Loading(true).
        return when (either) {
            is LoadResult.Success -> LoadResult.Success(
                ( either.data.map {
                    // A null flag becomes false, and the whole service item is kept as the second
                    // argument.
                    ElementItem(it.id, it, it.name, it.order, it.flag ?: false)
                } )
            )
            is LoadResult.LoadError -> LoadResult.LoadError(
                either.error
            )

            is LoadResult.Loading -> LoadResult.Loading(true)
        }

    }

    /**
     * Each call launches its own coroutine.
     */
    override fun loadNextItems() {
        viewModelScope.launch {
            pagination.loadNextPage()
        }
    }

    /** An element's card: its template, with the favourite flag the app keeps for it. */
    fun templateState(template: TemplatePayload): TemplateState =
        CategoryState.toTemplateState(template).also { syncFavoriteState(application, it) }

    /** The heart of an element's card: (un)favourites its template as the home tab does; the home screen is told. */
    fun onFavoriteTemplateClick(template: TemplateState, homeVm: HomeViewModel) {
        // The target value is read from the card before the coroutine starts.
        val isFavorite = !template.favorite.value
        // A new UserService is created on every click, and refreshFavorites is passed in as the
        // callback for the home screen.
        viewModelScope.launch { template.toggleFavorite(UserService(), application, { homeVm.refreshFavorites() }, isFavorite) }
    }
}
