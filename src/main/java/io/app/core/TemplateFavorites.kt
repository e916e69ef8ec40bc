package io.app.core

import android.app.Application
import com.evnovik.typography.Models.GlobalClass

/**
 * Marks the template favourite (isFavorite true) or not, on the backend for the signed-in user.
 * The flag shows the new value at once and goes back if the backend refuses; on success the app
 * keeps the flag for the other screens and onChanged runs.
 */
suspend fun TemplateState.toggleFavorite(
    userService: UserService,
    application: Application,
    onChanged: () -> Unit,
    isFavorite: Boolean,
) {
    favorite.value = isFavorite
    val result = if (isFavorite) userService.addFavoriteTemplates(id) else userService.removeFavoriteTemplates(id)
    if (result is LoadResult.Success) {
        val globalClass = application as GlobalClass
        globalClass.favoriteStates[id] = isFavorite
        onChanged()
    } else {
        favorite.value = !isFavorite
    }
}

/**
 * Copies the favourite flag the app keeps onto the template: the home tab's sections on resume
 * (HomeTabVm.syncFavoriteStates), See all's and the elements tab's cards as their view models make them.
 */
fun syncFavoriteState(application: Application, template: TemplateState) {
    val globalApp = application as GlobalClass
    val globalData = globalApp.favoriteStates // favorite flags keyed by template id
    for (k in globalData.keys) {
        if (template.id == k) {

            // k is taken from globalData.keys, so the lookup always finds an
            // existing entry; the !! only asserts the stored flag itself is
            // non-null.
            template.favorite.value = globalData[k]!!

        }
    }
}
