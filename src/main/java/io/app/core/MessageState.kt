package io.app.core

/** A message for the screen's snackbar; null message shows none. */
data class MessageState(@JvmField val message: String? = null)
