/*
 * Wraps the app's GraphQL calls for the signed-in user. The token-based methods read the stored
 * token from PrefsHelper, build an Apollo request through ServiceLocator.createService(), attach
 * the token as a header, execute it and map the response into LoadResult. A missing token returns
 * an error with no network call. Exceptions thrown by the request are caught and become
 * LoadResult.Error. googleSignUp is different: it sends no token, and it prefers the server's
 * first GraphQL error message over a fallback taken from resources.
 */
package io.app.core

import com.evnovik.typography.R
import com.evnovik.typography.Models.GlobalClass
import io.app.core.LoadResult as Result
import com.apollographql.apollo3.api.Optional

class UserService {
    /**
     * Logged in only means a token is stored locally; it is not checked against the server.
     */
    fun isLoggedIn() = PrefsHelper.getPrefsValueOrNull() != null

    suspend fun addFavoriteTemplates(templateIds: String): Result<Unit> {
        // The token is read on every call, so a token cleared between calls affects the next
        // request; a null token goes straight to the else branch.
        val appToken = PrefsHelper.getPrefsValueOrNull()
        return if (appToken != null) {
            try {
                val response =
                    ServiceLocator.createService().mutation(
                        AddFavoriteTemplatesMutation(templateIds)
                    ).apply {
                        // The token is sent as-is in the UserAuthorization header, not in a
                        // standard Authorization header.
                        addHttpHeader("UserAuthorization", appToken)
                    }.execute()
                // Success needs every link in the safe-call chain to be non-null and the state to
                // equal ResultStatus.Success; missing data or any other state gives the generic
                // error.
                if (response.data?.addFavoriteTemplates?.fragments?.operationStatusFragment?.state == ResultStatus.Success) {
                    Result.Success(Unit)
                } else {
                    Result.Error("Failed to add favorite templates")
                }
            } catch (e: Exception) {
                // Network or parsing failures surface as their message, and an exception with no
                // message becomes "Unknown error".
                Result.Error(e.message ?: "Unknown error")
            }
        } else {
            Result.Error("User not logged in")
        }
    }

    suspend fun removeFavoriteTemplates(templateIds: String): Result<Unit> {
        val appToken = PrefsHelper.getPrefsValueOrNull()
        return if (appToken != null) {
            try {
                val response =
                    ServiceLocator.createService().mutation(
                        RemoveFavoriteTemplateMutation(templateIds)
                    ).apply {
                        addHttpHeader("UserAuthorization", appToken)
                    }.execute()
                if (response.data?.removeFavoriteTemplate?.fragments?.operationStatusFragment?.state == ResultStatus.Success) {
                    Result.Success(Unit)
                } else {
                    Result.Error("Failed to remove favorite templates")
                }
            } catch (e: Exception) {
                Result.Error(e.message ?: "Unknown error")
            }
        } else {
            Result.Error("User not logged in")
        }
    }

    /**
     * page and pageSize are passed unchanged to the query, with no range checks here.
     */
    suspend fun getFavoriteTemplates(page: Int, pageSize: Int): Result<List<TemplatePayload>> {
        val appToken = PrefsHelper.getPrefsValueOrNull()
        return if (appToken != null) {
            try {
                val response = ServiceLocator.createService().query(
                    GetFavoriteTemplatesQuery(page, pageSize)
                ).apply {
                    addHttpHeader("UserAuthorization", appToken)
                }.execute()
                val templates = response.data?.favoriteTemplates
                if (templates != null) {
                    // An empty list from the server is still Success, and only a null field counts
                    // as an error; each item is reduced to its templatePayload fragment.
                    Result.Success(templates.map { it.fragments.templatePayload })
                } else {
                    Result.Error("Failed to get favorite templates")
                }
            } catch (e: Exception) {
                Result.Error(e.message ?: "Unknown error")
            }
        } else {
            Result.Error("User not logged in")
        }
    }

    /**
     * This uses the same token, header and status check as the favorite mutations, applied to the
     * utm source value.
     */
    suspend fun updateTrackingTag(utmSource: String): Result<Unit> {
        val appToken = PrefsHelper.getPrefsValueOrNull()
        return if (appToken != null) {
            try {
                val response =
                    ServiceLocator.createService().mutation(
                        UpdateUtmSourceMutation(utmSource)
                    ).apply {
                        addHttpHeader("UserAuthorization", appToken)
                    }.execute()
                if (response.data?.updateUtmSource?.fragments?.operationStatusFragment?.state == ResultStatus.Success) {
                    Result.Success(Unit)
                } else {
                    Result.Error("Failed to update tracking tag")
                }
            } catch (e: Exception) {
                Result.Error(e.message ?: "Unknown error")
            }
        } else {
            Result.Error("User not logged in")
        }
    }

    suspend fun getUser(): Result<UserProfile> {
        val appToken = PrefsHelper.getPrefsValueOrNull()
        return if (appToken != null) {
            try {
                val response = ServiceLocator.createService().query(GetUserQuery()).apply {
                    addHttpHeader("UserAuthorization", appToken)
                }.execute()
                // A null user or fragment, for example when data is absent, yields an error rather
                // than a partial profile.
                val userProfile = response.data?.user?.fragments?.userProfile
                if (userProfile != null) {
                    Result.Success(userProfile)
                } else {
                    Result.Error("Failed to get favorite templates")
                }
            } catch (e: Exception) {
                Result.Error(e.message ?: "Unknown error")
            }
        } else {
            Result.Error("User not logged in")
        }
    }

    suspend fun googleSignUp(params: GoogleSignUpParams): Result<AuthPayloadFragment> {
        // A null googleId throws here, outside the try block, so the caller gets the exception and
        // not a LoadResult; a null profilePicture is sent as Optional.Absent, which omits the
        // field.
        val input = UserAuthMutation(
            params.name,
            params.email,
            if (params.googleId == null) throw Exception("Google id must not be null") else params.googleId,
            if (params.profilePicture == null) Optional.Absent else Optional.Present(params.profilePicture)
        )

        // Falls back to DefaultMessages.defaultError when the resource string is not available.
        val error = GlobalClass.getStringOrNull(R.string.sww) ?: DefaultMessages.defaultError

        return try {
            val response = ServiceLocator.createService().mutation(input).execute()
            // Errors are checked before data, so a response that carries both is reported as an
            // error using the first message.
            if (response.hasErrors()) {
                Result.Error(response.errors?.firstOrNull()?.message ?: error)
            } else {
                // The return inside the elvis exits the whole function with the fallback error
                // when the auth payload fragment is missing.
                Result.Success(response.data?.AddUserFromGoogle?.fragments?.authPayloadFragment
                    ?: return Result.Error(error))
            }
        } catch (e: Exception) {
            // An exception with no message falls back to the resource-based error text, not to
            // "Unknown error".
            Result.Error(e.message ?: error)
        }
    }
}
