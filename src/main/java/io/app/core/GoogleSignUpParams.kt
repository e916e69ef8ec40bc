package io.app.core

/** What a Google sign-up sends to the backend: the account's email, name, id and picture url. */
data class GoogleSignUpParams(
    val email: String,
    val name: String,
    val googleId: String?,
    val profilePicture: String?,
)
