package com.evnovik.typography.ui.login

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import io.app.core.AppColors
import io.app.core.AppLocals
import io.app.core.InjectableComponentActivity
import io.app.core.LoginScreenKt

/**
 * Sign-in screen: LoginScreenKt's LoginBody (skip, the Google login button, terms and privacy
 * link, the message snackbar and the loading overlay) over the Hilt LoginState.
 */
class LoginActivity : InjectableComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                CompositionLocalProvider(AppLocals.Colors provides AppColors.of(MaterialTheme.colors)) {
                    // Defaults bit 1: LoginState from the Hilt view model.
                    LoginScreenKt.LoginBody(null, currentComposer, 0, 1)
                }
            }
        }
    }
}
