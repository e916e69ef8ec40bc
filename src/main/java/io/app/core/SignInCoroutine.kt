package io.app.core

import android.app.Activity
import android.content.Intent
import com.evnovik.typography.ui.home.ComposeHomeActivity
import com.evnovik.typography.ui.login.state.LoginState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The login screen's sign-up of the Google account (UserRepository.googleLogin): while it runs the
 * screen shows its loading overlay; on success the app token is stored and the home screen opens in
 * place of the login screen; on failure the screen shows the error.
 */
class SignInCoroutine(
    private val request: GoogleLoginRequest,
    private val state: LoginState,
    private val activity: Activity,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { signIn() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun signIn() {
        state.loading.value = true
        when (val result = UserRepository().googleLogin(request)) {
            is SuccessResult -> {
                PrefsHelper.saveValue(result.value.token)
                state.loading.value = false
                activity.startActivity(Intent(activity, ComposeHomeActivity::class.java))
                activity.finish()
            }
            is ErrorResult -> state.showError(result.message)
            else -> state.showError("Login unsuccessful")
        }
    }
}
