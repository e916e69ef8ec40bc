package io.app.core

/** The profile tab's favourite list: templates loaded so far, next page offset, loading and error. */
data class ProfileUiState(
    val isLoading: Boolean = false,
    val templates: List<FavoriteTemplate> = emptyList(),
    val errorMessage: String? = null,
    val endReached: Boolean = false,
    val pageOffset: Int = 0,
)
