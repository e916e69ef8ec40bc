/*
 * The profile tab's view model tracks whether the user is logged in, loads their profile, pages
 * through their favorite templates and reports their subscription. Compose state holders keep the
 * UI state, the login flag and the profile load result. The pagination object fetches favorites
 * through getFavoriteTemplates and appends each page to the UI state through its lambdas. The
 * application, cast to GlobalClass, is shared state: a cached profile, a favorites dirty flag, a
 * map of favorite flags per template id, and billing data.
 */
package com.evnovik.typography.ui.home.tabs.profileTab

import android.app.Application
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.evnovik.typography.Models.GlobalClass
import io.app.core.ProfileTabModel
import io.app.core.FavoriteTemplate
import io.app.core.HomeViewModel
import io.app.core.InitialPagination
import io.app.core.LoadResult
import io.app.core.ProfileUiState
import io.app.core.Subscription
import io.app.core.UserProfile
import io.app.core.UserService
import io.app.core.toFavoriteTemplate
import kotlinx.coroutines.launch

class ProfileTabVm(
    private val userService: UserService,
    private val application: Application
) : ProfileTabModel() {
    /**
     * Declared before pagination because the pagination initializer reads
     * currentUiState().pageOffset, and Kotlin runs initializers in declaration order.
     */
    private val uiState = mutableStateOf(ProfileUiState())

    override fun currentUiState(): ProfileUiState {
        return uiState.value
    }
    private var loggedIn = mutableStateOf(false)

    override fun loggedIn(): MutableState<Boolean> {
        return loggedIn
    }
    private val userResult = mutableStateOf<LoadResult<UserProfile?>>(LoadResult.Loading(false))
    override fun userResult(): LoadResult<UserProfile?> {
        return userResult.value
    }

    override fun reloadFavoriteTemplates(force: Boolean) {
        val globalClass = application as GlobalClass
        // Returns early unless the shared dirty flag is set or the caller forces a reload; the
        // flag is cleared before reloading.
        if(!globalClass.favoritesDirty && !force){
            Log.w("ProfileTabVm", "reloadFavoriteTemplates: no need to reload")
            return
        }
        globalClass.favoritesDirty = false
        // A fresh ProfileUiState drops the listed templates, and shows loading only when a page
        // will actually be requested.
        uiState.value = ProfileUiState(isLoading = loggedIn.value)
        // Rewinds pagination so the next load starts from the first page instead of appending
        // after the old offset.
        pagination.resetKey(pagination.initialKey)
        if (loggedIn.value) {
            viewModelScope.launch {
                pagination.loadNextPage()
            }

        } else {
            Log.w("ProfileTabVm", "reloadFavoriteTemplates: user not logged in")
        }
    }

    override fun init() {
        loggedIn.value = userService.isLoggedIn()
        val globalClass = application as GlobalClass
        // Shows any cached profile at once, before the network fetch in getUser replaces it.
        globalClass.userProfile?.let {
            userResult.value = LoadResult.Success(globalClass.userProfile)
        }
        if (loggedIn.value) {
            viewModelScope.launch {
                getUser()
            }
            // This launches its own coroutine, so the favorites load runs alongside getUser rather
            // than after it.
            loadMoreFavoriteTemplates()
        }
    }

    override fun onFavoriteTemplateClick(template: FavoriteTemplate, homeVm: HomeViewModel) {
        // The requested state is the inverse of the template's current flag.
        val isFavorite = !template.isFavorite.value

        viewModelScope.launch {
            val result = template.toggleFavorite(userService, application,{homeVm.refreshFavorites()},isFavorite)
            // Only a successful unfavorite changes the list; a newly favorited template is already
            // absent from this tab.
            if ((result is LoadResult.Success) && !isFavorite) {
                // If the template is now unfavorited, remove it from the list
                val currentTemplates = currentUiState().templates
                // Rows are matched by templateId, so the row is found even if it is a different
                // FavoriteTemplate instance.
                val index =
                    currentTemplates.indexOfFirst { it.template?.templateId == template.template?.templateId }
                if (index != -1) {
                    val globalClass = application as GlobalClass
                    template.template?.templateId?.let {
                        // Records the id as not favorite in the application-wide map.
                        globalClass.favoriteStates.put(it,false)
                    }
                    setUiState(
                        currentUiState().copy(
                            templates = currentTemplates.toMutableList().apply {
                                removeAt(index)
                            }
                        )
                    )
                }
                Log.i("ProfileTabVm", "onFavoriteTemplateClick: removed from favorite ${template.template?.templateId}")
            }
        }
    }

    /** A pro user's plan as billing reports it owned: its product id, purchase time and the plan's title. */
    override fun getSubscriptionState(): State<Subscription?> {
        val billing = (application as GlobalClass).lifecycle()
        // A null purchase list counts as empty, and only the first purchase in the PURCHASED state
        // is used.
        val owned = billing.purchases.value.orEmpty().firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        val productId = owned?.products?.firstOrNull()
        // Yields null unless the application reports pro and an owned purchase exists. The title
        // is null when no product details are loaded for that id. Each call builds a new holder
        // that later billing changes do not update.
        return mutableStateOf(if ((application as GlobalClass).isPro && owned != null)
            Subscription(productId, owned.purchaseTime, billing.productWithProductDetails.value?.get(productId)?.title) else null)
    }

    override suspend fun getUser(): LoadResult<UserProfile?> {
        val result = userService.getUser()
        // Results other than Success leave the view model and cached profile unchanged and are
        // returned as they are.
        when (result) {
            is LoadResult.Success -> {
                userResult.value = result
                // A new state holder replaces the previous one
                loggedIn = mutableStateOf(true)
                val globalClass = application as GlobalClass
                globalClass.userProfile = result.value
            }

            else -> {

            }
        }
        return result
    }

    suspend fun getFavoriteTemplates(page: Int): LoadResult<List<FavoriteTemplate>> {
        // Here page is the item offset used as the pagination key, and the page size of 20 matches
        // the step of 20 in the pagination's last lambda.
        val result = userService.getFavoriteTemplates(page = page, pageSize = 20)
        // Error and Loading are rebuilt rather than returned because the success type changes from
        // the service's items to FavoriteTemplate.
        return when (result) {
            is LoadResult.Error -> LoadResult.Error(result.value)
            is LoadResult.Loading -> LoadResult.Loading(result.isLoading)
            is LoadResult.Success -> {
                LoadResult.Success(result.value.map {
                    it.toFavoriteTemplate()
                })
            }
        }
    }


    override fun loadMoreFavoriteTemplates() {
        viewModelScope.launch {
            pagination.loadNextPage()
        }
    }

    /**
     * The keys are item offsets, and each next key is the current offset plus 20, e.g. 0, then 20,
     * then 40. An empty page sets endReached, and every load clears or sets errorMessage.
     */
    private val pagination = InitialPagination<Int, List<FavoriteTemplate>>(
        currentUiState().pageOffset,
        { isLoading ->
            setUiState(currentUiState().copy(isLoading = isLoading, errorMessage = null))
        },
        { page -> getFavoriteTemplates(page) },
        { error ->
            setUiState(currentUiState().copy(isLoading = false, errorMessage = error))
            Log.i("ProfileTabVm", "loadMoreTemplatesError: $error")
        },
        { items, newKey ->
            setUiState(
                currentUiState().copy(
                    isLoading = false,
                    templates = currentUiState().templates + items,
                    errorMessage = null,
                    endReached = items.isEmpty(),
                    pageOffset = newKey
                )
            )
        },
        { currentUiState().pageOffset + 20 }
    )

    init {
        // Runs after pagination is built, since this block follows it in declaration order.
        init()
    }

    private fun setUiState(state: ProfileUiState) {
        uiState.value = state
    }
}
