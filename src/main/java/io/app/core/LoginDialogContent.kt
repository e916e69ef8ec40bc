package io.app.core

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.evnovik.typography.ui.components.loginDialog.LoginDialogVm

/**
 * Body of the login dialog: the greeting animation, the Google sign-in button and "Not now".
 * A finished sign-in calls onLogIn; a failed one shows its message.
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
    val state = vm.state.value
    LaunchedEffect(state) {
        if (state is LoadResult.Success) onLogIn()
    }
    Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        LottieAnimation(lottieAnimatable.composition, { lottieAnimatable.progress }, modifier = Modifier.size(120.dp))
        Text("Log in to keep your favourite templates")
        if (state is LoadResult.Error) {
            Text(state.message, modifier = Modifier.padding(top = 8.dp))
        }
        Button(
            onClick = {
                vm.refresh()
                launcher.launch(vm.signInClient.signInIntent)
            },
            enabled = !(state is LoadResult.Loading && state.loading),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text("Sign in with Google")
        }
        TextButton(onClick = onDismiss) {
            Text("Not now")
        }
    }
}
