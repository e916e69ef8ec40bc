package io.app.core

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel

/** What the profile tab needs from its view model: the profile, login state and favourite templates. */
abstract class ProfileTabModel : ViewModel() {
    abstract fun currentUiState(): ProfileUiState

    abstract fun loggedIn(): MutableState<Boolean>

    abstract fun userResult(): LoadResult<UserProfile?>

    /** Loads the favourites again from the first page; unless force, only when they changed. */
    abstract fun reloadFavoriteTemplates(force: Boolean)

    abstract fun init()

    abstract fun onFavoriteTemplateClick(template: FavoriteTemplate, homeVm: HomeViewModel)

    abstract fun loadMoreFavoriteTemplates()
}
