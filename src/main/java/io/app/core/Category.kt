package io.app.core

/** A category as the categories tab lists it; code is what its screen is opened with; showBadge shows the trending badge. */
data class Category(
    val id: String,
    val name: String?,
    val enabled: Boolean,
    val icon: String?,
    val code: String?,
    val showBadge: Boolean = false,
)
