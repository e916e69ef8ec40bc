package io.app.core

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * What the profile tab needs from its view model: the profile, login state, subscription and favourite templates; it
 * opens the subscription's manage screen (SubscriptionNavigator).
 */
abstract class ProfileTabModel : ViewModel(), SubscriptionNavigator {
    /** ProfileTabKt's ui state: true once the profile of a logged-in user has loaded (the tab shows it), false shows the login prompt. */
    private val profileShown = mutableStateOf(false)

    abstract fun currentUiState(): ProfileUiState

    abstract fun loggedIn(): MutableState<Boolean>

    abstract fun userResult(): LoadResult<UserProfile?>

    /** Loads the favourites again from the first page; unless force, only when they changed. */
    abstract fun reloadFavoriteTemplates(force: Boolean)

    abstract fun init()

    abstract fun onFavoriteTemplateClick(template: FavoriteTemplate, homeVm: HomeViewModel)

    abstract fun loadMoreFavoriteTemplates()

    abstract suspend fun getUser(): LoadResult<UserProfile?>

    /** The subscription the profile header shows: the plan a pro user owns (as billing reports it), else none (free). */
    abstract fun getSubscriptionState(): State<Subscription?>

    fun getUiState(): MutableState<Boolean> = profileShown

    fun setUiState(shown: Boolean) {
        profileShown.value = shown
    }

    /**
     * Reads the session (unless already logged in) and asks for the user again; a logged-in user's profile shows once the answer
     * is in (while the user is not loaded its header shows the placeholder avatar).
     */
    fun refresh() {
        if (!loggedIn().value) {
            init()
        }
        if (loggedIn().value) {
            viewModelScope.launch {
                val result = getUser()
                if (result is LoadResult.Error) {
                    Log.w("ProfileTabModel", "refresh: user not loaded: " + result.value)
                }
                profileShown.value = true
            }
        }
    }

    fun getUserResult(): UserResult = UserResult(userResult())

    fun getLoggedIn(): AuthState = AuthState(loggedIn().value)
}
