package com.evnovik.typography.ui.login

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import android.content.Intent
import com.evnovik.typography.ui.components.loginDialog.LoginDialogVm
import com.google.android.gms.auth.api.signin.GoogleSignIn
import io.app.core.UserRepository
import io.app.core.LoadResult
import io.app.core.UserService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/**
 * J9: the login dialog's view model signs the Google account (from the sign-in stand-in's result) up with
 * the backend stand-in and stores the token; the user is then logged in and the install-source tag is sent.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend: BackendStandIn = BackendStandIn.start(0).also {
        System.setProperty("typography.baseUrl", it.graphqlUrl() + "/")
        System.setProperty("typography.expectedHost", "127.0.0.1")
        System.setProperty("typography.signPad", "==")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a9e8b7d6c41")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun googleLoginStoresTokenAndTagsInstallSource() {
        val service = UserService()
        assertFalse(service.isLoggedIn())
        val vm = LoginDialogVm(app, UserRepository(), service)
        // The result of the sign-in activity, carrying the chosen Google account.
        val result = Intent()
            .putExtra(GoogleSignIn.EXTRA_ID, "g-1")
            .putExtra(GoogleSignIn.EXTRA_EMAIL, "ana@example.com")
            .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Ana")
        runBlocking { vm.onSignedIn(app, GoogleSignIn.getSignedInAccountFromIntent(result)) }
        val state = vm.state.value
        assertTrue("state: $state", state is LoadResult.Success && state.value == "ana@example.com")
        assertTrue(service.isLoggedIn())
        assertTrue(runBlocking { service.updateTrackingTag("google-play") } is LoadResult.Success)
        val user = (backend.snapshot()["users"] as List<*>).single() as Map<*, *>
        assertEquals("Ana", user["name"])
        assertEquals("ana@example.com", user["email"])
        assertEquals("google-play", user["utmSource"])
    }
}
