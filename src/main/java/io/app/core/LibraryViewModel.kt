/*
 * Queries the music categories from the GraphQL service, passing the device's language. It
 * publishes either the category payloads in assets or a single message in errors. Both are set
 * with value, so load must resume on the main thread.
 */
package io.app.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo3.api.Optional
import java.util.Locale

/** The music library sheet's data: the backend's music categories with their tracks (GetMusicCategoriesQuery), or the error. */
class LibraryViewModel : ViewModel() {
    @JvmField val assets = MutableLiveData<List<MusicCategoryPayload>>()
    @JvmField val errors = MutableLiveData<String>()

    suspend fun load() {
        try {
            val response = ServiceLocator.createService()
                .query(GetMusicCategoriesQuery(false, Optional.present(Locale.getDefault().language)))
                .execute()
            val categories = response.data?.getAllMusicCategories
            if (categories == null) {
                // With no category list, the first GraphQL error message is reported, or "No
                // music" when there is none.
                errors.value = response.errors?.firstOrNull()?.message ?: "No music"
                return
            }
            // Each category is reduced to its musicCategoryPayload fragment.
            assets.value = categories.map { it.fragments.musicCategoryPayload }
        } catch (e: Exception) {
            // Any exception becomes a message, and toString is used when the exception has none.
            errors.value = e.message ?: e.toString()
        }
    }
}
