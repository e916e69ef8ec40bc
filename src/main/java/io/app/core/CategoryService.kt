package io.app.core

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import java.util.Locale

/**
 * Sends the stored token in the "UserAuthorization" header when a user is logged in, as UserService does, so the
 * backend answers each template's isFavorite for that user.
 */
fun <D : Operation.Data> ApolloCall<D>.withUserToken(): ApolloCall<D> =
    apply { PrefsHelper.getPrefsValueOrNull()?.let { addHttpHeader("UserAuthorization", it) } }

/**
 * Reads the template categories from the backend through the app's Apollo client. Both calls
 * return LoadResult.Success with the list, or LoadResult.Error with the server's first error
 * message (or the exception's) and never throw.
 */
class CategoryService {

    /**
     * The home tab's category sections: up to limit categories for the country, each with its
     * templates (ComposeCategoryQuery).
     */
    suspend fun getCategories(countryCode: String, limit: Int): LoadResult<List<CategoryPayload>> {
        return try {
            val response = ServiceLocator.createService().query(
                ComposeCategoryQuery(
                    Optional.Present(countryCode), IS_DEV, MAX_VERSION, PI_INDEX_LIMIT,
                    Locale.getDefault().language, Optional.Absent, Optional.Present(limit), 0
                )
            ).withUserToken().execute()
            val categories = response.data?.categories
            if (categories != null) {
                LoadResult.Success(categories.map { it.fragments.categoryPayload })
            } else {
                LoadResult.Error(response.errors?.firstOrNull()?.message ?: "Failed to get categories")
            }
        } catch (e: Exception) {
            LoadResult.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * The categories tab's list: every category for the country code (CategoriesQuery). Page 0
     * asks from the start; a later page is sent as the priorityIndex to continue from.
     */
    suspend fun fetchCategories(countryCodes: String, pageNumber: Int): LoadResult<List<CategoryEntry>> {
        return try {
            val response = ServiceLocator.createService().query(
                CategoriesQuery(
                    IS_DEV, MAX_VERSION,
                    if (pageNumber == 0) Optional.Absent else Optional.Present(pageNumber.toString()),
                    countryCodes
                )
            ).withUserToken().execute()
            val categories = response.data?.categoriesPayload
            if (categories != null) {
                LoadResult.Success(categories.map { toCategoryEntry(it.fragments.categoryPayload) })
            } else {
                LoadResult.Error(response.errors?.firstOrNull()?.message ?: "Failed to get categories")
            }
        } catch (e: Exception) {
            LoadResult.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * One category with its templates, for the "See all" screen (CategoryQuery); offset is how
     * many of its templates to skip.
     */
    suspend fun getCategory(categoryId: String, offset: Double = 0.0): LoadResult<CategoryPayload> {
        return try {
            val response = ServiceLocator.createService().query(
                CategoryQuery(offset, categoryId, IS_DEV, MAX_VERSION)
            ).withUserToken().execute()
            val category = response.data?.categoryPayload?.fragments?.categoryPayload
            if (category != null) {
                LoadResult.Success(category)
            } else {
                LoadResult.Error(response.errors?.firstOrNull()?.message ?: "Failed to get category")
            }
        } catch (e: Exception) {
            LoadResult.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * One category as the categories tab lists it. A category can be opened (enabled) when it has
     * templates; its code is its id, which the single-category screen is opened with.
     */
    class CategoryEntry(
        val id: String?,
        val name: String?,
        val enabled: Boolean?,
        val icon: String?,
        val code: String?,
        val showBadge: Boolean? = null,
    )

    companion object {
        /** The production backend is asked, never the development one. */
        const val IS_DEV = false

        /** The newest template format this app reads (as CategoryActivityVM asks for). */
        const val MAX_VERSION = 3

        /** How many templates each category section of the home tab brings. */
        const val PI_INDEX_LIMIT = 10

        fun toCategoryEntry(payload: CategoryPayload): CategoryEntry = CategoryEntry(
            id = payload.categoryId,
            name = payload.title,
            enabled = !payload.templates.isNullOrEmpty(),
            icon = payload.iconUrl,
            code = payload.categoryId,
            showBadge = payload.showBadge,
        )
    }
}
