package com.evnovik.typography.ui.login.state

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import io.app.core.BaseViewModel
import io.app.core.MessageState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the login screen: whether sign-in was started or is in progress, the message to show,
 * the free-renders hint, and the Google sign-in options the button uses.
 */
class LoginState(@JvmField val analytics: FirebaseAnalytics) : BaseViewModel() {
    @JvmField val loginStarted = MutableStateFlow(false)
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val freeRendersHint = MutableStateFlow(false)
    @JvmField val messageState = MutableStateFlow(MessageState())
    @JvmField val googleSignInOptions = MutableStateFlow<GoogleSignInOptions?>(
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
    )

    /** Shows message and ends the sign-in in progress. */
    fun showError(message: String) {
        loading.value = false
        messageState.value = MessageState(message)
    }
}
