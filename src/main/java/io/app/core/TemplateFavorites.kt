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
        globalClass.favoritesDirty = true
        onChanged()
    } else {
        favorite.value = !isFavorite
    }
}
