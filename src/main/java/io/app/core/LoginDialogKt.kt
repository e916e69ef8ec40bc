/*
 * Shows a dialog with a looping greeting animation and runs Google sign-in through an
 * activity-result launcher. If showDialog is true on first composition, it refreshes the view
 * model and starts the sign-in intent at once. The result comes back to the launcher callback,
 * which logs analytics events and routes the outcome to the view model's onSignedIn or
 * onLoginError. LoginDialogContent draws the body using the same context, callbacks, animatable,
 * view model and launcher.
 */
@file:JvmName("LoginDialogKt")

package io.app.core

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnovik.typography.R
import com.evnovik.typography.ui.components.loginDialog.LoginDialogVm
import kotlinx.coroutines.launch

@Composable
fun LoginDialog(
    viewModel: LoginDialogVm = hiltViewModel<LoginDialogVm>(),
    onDismiss: () -> Unit,
    showDialog: Boolean = false,
    onLogIn: () -> Unit,
    onLoginError: (String) -> Unit,
) {
    val vm = viewModel
    val state = vm.state
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val lottieAnimatable = rememberLottieAnimatable()
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.hello_user))
    // This callback receives every sign-in result, including cancellations, so the click event
    // below is logged for each attempt.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        FirebaseAnalytics.getInstance(context).logEvent("LoginDialogGoogleLoginClicked", null)

        // A non-OK result code, such as a cancelled picker, gets a fixed retry message.
        if (it.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
            if (task.isSuccessful) {
                FirebaseAnalytics.getInstance(context).logEvent("LoginDialogLoginSuccessful", null)
                // The coroutine runs in the composition's scope, so onSignedIn is cancelled if the
                // dialog leaves composition.
                scope.launch { vm.onSignedIn(context, task) }
            } else {
                // Falls back to a generic message when the task has no exception message.
                vm.onLoginError(task.exception?.message ?: "Unknown Error")
            }
        } else vm.onLoginError("Login failed, Please retry!")
    }


    // Keyed on Unit, this runs once per entry into composition, so later changes to showDialog do
    // not start sign-in again.
    LaunchedEffect(key1 = Unit, block = {
        if(showDialog) {
            vm.refresh()
            // refresh is called first, so the view model is updated before its sign-in client's
            // intent is launched.
            launcher.launch(vm.signInClient.signInIntent)
        }
    })

    // Plays the greeting animation in a loop once the composition is loaded
    LaunchedEffect(composition) {
        lottieAnimatable.animate(composition, iterations = LottieConstants.IterateForever)
    }

    // Tapping outside the dialog or pressing back only calls onDismiss, and the caller decides
    // whether to hide it.
    Dialog(onDismissRequest = { onDismiss() }) {
        Surface(
            shape = ShapeDefaults.Medium,
            color = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ) {
            // The content gets the same launcher, so any sign-in it starts returns through the
            // callback above.
            LoginDialogContent(
                context,
                onLogIn,
                onDismiss,
                lottieAnimatable,
                vm,
                launcher,
            )
        }
    }
}
