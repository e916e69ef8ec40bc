package io.app.core

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A template in the user's favourites, with its favourite flag as the profile tab shows it. */
class FavoriteTemplate(
    val template: TemplatePayload?,
    val isFavorite: MutableState<Boolean> = mutableStateOf(true),
) {
    /**
     * Marks the template favourite (isFavorite true) or not on the backend. The flag shows the new
     * value at once and goes back if the backend refuses; on success onChanged runs.
     */
    suspend fun toggleFavorite(
        userService: UserService,
        application: Application,
        onChanged: () -> Unit,
        isFavorite: Boolean,
    ): LoadResult<Unit> {
        val id = template?.templateId ?: return LoadResult.Error("Template has no id")
        this.isFavorite.value = isFavorite
        val result = if (isFavorite) userService.addFavoriteTemplates(id) else userService.removeFavoriteTemplates(id)
        if (result is LoadResult.Success) {
            onChanged()
        } else {
            this.isFavorite.value = !isFavorite
        }
        return result
    }
}

/** The favourite entry for a template the backend lists as a favourite. */
fun TemplatePayload.toFavoriteTemplate(): FavoriteTemplate = FavoriteTemplate(this, mutableStateOf(true))
