@file:JvmName("MessageSnackbarKt")

package io.app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shows the state's message in a snackbar while it has one. */
@Composable
fun MessageSnackbar(modifier: Modifier = Modifier, state: MessageState?, onDismiss: (() -> Unit)? = null) {
    val message = state?.message ?: return
    Snackbar(modifier.padding(12.dp)) { Text(message) }
}
