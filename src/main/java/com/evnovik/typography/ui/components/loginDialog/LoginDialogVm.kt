package com.evnovik.typography.ui.components.loginDialog

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import io.app.core.BaseViewModel
import io.app.core.GoogleSignUpParams
import io.app.core.LoadResult
import io.app.core.PrefsHelper
import io.app.core.UserRepository
import io.app.core.UserService

/**
 * Login dialog: builds the Google sign-in client, and holds the dialog's state (loading, signed
 * in with a message, or failed with a message).
 */
class LoginDialogVm(
    private val application: Application,
    private val userRepository: UserRepository,
    private val userService: UserService,
) : BaseViewModel(application) {
    val state = mutableStateOf<LoadResult<String>>(LoadResult.Loading(false))
    var signInClient: GoogleSignInClient = newSignInClient()

    private fun newSignInClient(): GoogleSignInClient =
        GoogleSignInClient(application, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())

    /** Clears the last result and makes a fresh sign-in client. */
    fun refresh() {
        state.value = LoadResult.Loading(false)
        signInClient = newSignInClient()
    }

    /**
     * Signs the Google account up with the backend; on success the app token is stored (the user is
     * logged in from then on) and the state holds the account's email.
     */
    suspend fun onSignedIn(context: Context, task: Task<GoogleSignInAccount>) {
        state.value = LoadResult.Loading(true)
        val account = task.result
        val email = account?.email
        if (email == null || account.id == null) {
            onLoginError("Login failed, Please retry!")
            return
        }
        val params = GoogleSignUpParams(email, account.displayName ?: email, account.id, account.photoUrl?.toString())
        when (val result = userService.googleSignUp(params)) {
            is LoadResult.Success -> {
                PrefsHelper.saveValue(result.value.token)
                state.value = LoadResult.Success(email)
            }
            is LoadResult.LoadError -> onLoginError(result.error)
            is LoadResult.Loading -> {}
        }
    }

    fun onLoginError(message: String) {
        state.value = LoadResult.Error(message)
    }
}
