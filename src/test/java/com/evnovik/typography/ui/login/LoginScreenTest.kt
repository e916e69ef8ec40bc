package com.evnovik.typography.ui.login

import com.evnovik.typography.ui.home.waitFor
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.evnovik.typography.ui.home.ComposeHomeActivity
import com.evnovik.typography.ui.home.startAppBackend
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import io.app.core.UserService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/**
 * J9's login screen (LoginActivity, which no line of the app starts): its Google login button signs the setting's
 * account in through UserRepository.googleLogin against the backend stand-in, stores the token and opens home.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private val backend: BackendStandIn = startAppBackend("5f3c2a9e8b7d6c43")

    @get:Rule
    val compose = createAndroidComposeRule<LoginActivity>()

    @After
    fun stop() {
        System.clearProperty(SignInHubActivity.SETTING)
        backend.stop()
    }

    @Test
    fun googleLoginSignsInAndOpensHome() {
        System.setProperty(SignInHubActivity.SETTING, "bo@example.com,Bo")
        compose.waitFor(hasText("Login with Google"))
        compose.onAllNodes(hasText("Login with Google")).onFirst().performClick()
        compose.waitForIdle()
        val screen = shadowOf(compose.activity)
        val request = screen.nextStartedActivityForResult
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        screen.receiveResult(request.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        compose.waitUntil(30_000) { compose.activity.isFinishing }
        assertTrue(UserService().isLoggedIn())
        assertEquals(ComposeHomeActivity::class.java.name, screen.nextStartedActivity.component?.className)
        val user = (backend.snapshot()["users"] as List<*>).single() as Map<*, *>
        assertEquals("Bo", user["name"])
    }
}
