/*
 * Draws the login dialog from vm.state. Each LoadResult kind picks the bottom part: continue,
 * error with retry, or the login button. The sign-in lambda refreshes the view model, then
 * launches the sign-in client's intent through launcher; whatever handles that launcher's result
 * lies outside this function. The close button calls onDismiss directly, and continue calls
 * onLogIn, then onDismiss. The Lottie progress comes from lottieAnimatable, which this function
 * only reads.
 */
package io.app.core

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.evnovik.typography.ui.components.loginDialog.LoginDialogVm

/**
 * Body of the login dialog: the close button, the greeting animation and, by the sign-in state,
 * the Google login button, the error with its retry button, or (signed in) the continue button,
 * which calls onLogIn and closes the dialog (onDismiss). The buttons' contents are the app's own (GoogleLoginButtonLambda,
 * RetryButtonLambda, ContinueButtonLambda, CloseButtonLambda).
 */
@Composable
fun LoginDialogContent(
    context: Context,
    onLogIn: () -> Unit,
    onDismiss: () -> Unit,
    lottieAnimatable: LottieAnimatable,
    vm: LoginDialogVm,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // The state is read once per composition, and the when below branches on this value.
    val state = vm.state.value
    // The error and login branches share this lambda, so a retry refreshes the view model and
    // relaunches the same sign-in intent as the first try.
    val signIn = {
        vm.refresh()
        launcher.launch(vm.signInClient.signInIntent)
    }
    Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.fillMaxWidth()) {
            IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                CloseButtonLambda.INSTANCE.invoke(currentComposer, 0)
            }
        }
        // Progress is passed as a lambda, so it is read when the animation draws, not when this
        // function composes.
        LottieAnimation(lottieAnimatable.composition, { lottieAnimatable.progress }, modifier = Modifier.size(120.dp))
        Text("Log in to keep your favourite templates")
        val buttonModifier = Modifier.fillMaxWidth().padding(top = 16.dp)
        // Success shows continue, which runs onLogIn before onDismiss. LoadError, including its
        // Error subclass, shows the message and a retry. Loading shows the login button, disabled
        // while loading is true; the default Loading(false) leaves it enabled.
        when (state) {
            is LoadResult.Success -> Button(onClick = { onLogIn(); onDismiss() }, modifier = buttonModifier) {
                ContinueButtonLambda.INSTANCE.invoke(this, currentComposer, 0)
            }
            is LoadResult.LoadError -> {
                // message is the error string the LoadError was built with.
                Text(state.message, modifier = Modifier.padding(top = 8.dp))
                Button(onClick = signIn, modifier = buttonModifier) {
                    RetryButtonLambda.INSTANCE.invoke(this, currentComposer, 0)
                }
            }
            is LoadResult.Loading -> Button(onClick = signIn, enabled = !state.loading, modifier = buttonModifier) {
                GoogleLoginButtonLambda.INSTANCE.invoke(this, currentComposer, 0)
            }
        }
    }
}
