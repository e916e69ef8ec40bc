package com.evnovik.typography.ui.login

import com.evnovik.typography.ui.home.waitFor
import com.evnovik.typography.ui.home.heartsOn
import androidx.compose.ui.test.isSelectable
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.evnovik.typography.ui.home.ComposeHomeActivity
import com.evnovik.typography.ui.home.startAppBackend
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import io.app.core.GoogleSignUpParams
import io.app.core.LoadResult
import io.app.core.PrefsHelper
import io.app.core.UserService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/**
 * Profile tab -> "Login with Google" -> the sign-in activity answers with the account of the
 * setting typography.signInAccount; the login dialog signs it up with the backend stand-in, the token is stored and
 * the profile shows the user. Without the setting the sign-in is cancelled and the dialog shows its error. After log out
 * the next account sees its own favourites only, in the profile and as hearts at home.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val backend: BackendStandIn = startAppBackend("5f3c2a9e8b7d6c41")

    @get:Rule
    val compose = createAndroidComposeRule<ComposeHomeActivity>()

    @After
    fun stop() {
        System.clearProperty(SignInHubActivity.SETTING)
        backend.stop()
    }

    /** Opens the profile tab, presses its login button and lets the sign-in activity answer, as Android would. */
    private fun signInFromProfile() {
        compose.onAllNodes(hasText("Profile")).onFirst().performClick()
        signIn()
    }

    /** Presses the profile's login button and lets the sign-in activity answer. */
    private fun signIn() {
        compose.waitFor(hasText("Login with Google"))
        compose.onAllNodes(hasText("Login with Google")).onFirst().performClick()
        compose.waitForIdle()
        val home = shadowOf(compose.activity)
        val request = home.nextStartedActivityForResult
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        assertTrue(hub.isFinishing)
        home.receiveResult(request.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        compose.waitForIdle()
    }

    @Test
    fun loginWithTheSettingsAccountEndsLoggedIn() {
        System.setProperty(SignInHubActivity.SETTING, "ana@example.com,Ana")
        signInFromProfile()
        // Signed in: the dialog's continue button ends the login.
        compose.waitFor(hasText("Continue"))
        compose.onAllNodes(hasText("Continue")).onFirst().performClick()
        // The profile tab turns to its logged-in view: the backend's user.
        compose.waitFor(hasText("Ana"))
        assertTrue(UserService().isLoggedIn())
        val user = (backend.snapshot()["users"] as List<*>).single() as Map<*, *>
        assertEquals("Ana", user["name"])
        assertEquals("ana@example.com", user["email"])
    }

    @Test
    fun cancelledSignInShowsTheDialogsError() {
        signInFromProfile()
        compose.waitFor(hasText("Login failed, Please retry!"))
        compose.waitFor(hasText("Retry"))
        assertFalse(UserService().isLoggedIn())
        // The close button closes the dialog (and its endless greeting animation); the profile stays logged out.
        compose.onAllNodes(hasContentDescription("Close")).onFirst().performClick()
        compose.waitFor(hasText("Login with Google"))
        assertFalse(UserService().isLoggedIn())
    }

    /** Signed in, the dialog closed by its X instead of Continue: the stored session logs the profile in. */
    @Test
    fun signedInDialogClosedByItsCloseButtonEndsLoggedIn() {
        System.setProperty(SignInHubActivity.SETTING, "ana@example.com,Ana")
        signInFromProfile()
        compose.waitFor(hasText("Continue"))
        compose.onAllNodes(hasContentDescription("Close")).onFirst().performClick()
        compose.waitFor(hasText("Ana"))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Logout"))
    }

    /** Ana logs in and sees her favourite, at home too; she logs out, Bob logs in and sees his two favourites alone. */
    @Test
    // A tall screen, so the profile shows all of an account's favourites below its header (and home all its sections).
    @Config(qualifiers = "h2000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterLogOutTheNextAccountSeesOnlyItsFavourites() {
        val accounts = listOf("ana@example.com,Ana" to listOf("tpl-text-1"), "bob@example.com,Bob" to listOf("tpl-logo-1", "tpl-yt-1"))
        for ((account, favourites) in accounts) {
            val (email, name) = account.split(",")
            val auth = runBlocking { UserService().googleSignUp(GoogleSignUpParams(email, name, email, null)) }
            PrefsHelper.saveValue((auth as LoadResult.Success).value.token)
            runBlocking { UserService().addFavoriteTemplates(favourites.joinToString(",")) }
        }
        PrefsHelper.saveValue(null)
        compose.onAllNodes(hasText("Profile")).onFirst().performClick()
        for ((account, favourites) in accounts) {
            System.setProperty(SignInHubActivity.SETTING, account)
            signIn()
            compose.waitFor(hasText("Continue"))
            compose.onAllNodes(hasText("Continue")).onFirst().performClick()
            // Home shows the account's hearts alone (its sections load again at log in), then back to the profile.
            compose.onAllNodes(hasText("Home") and isSelectable()).onFirst().performClick()
            compose.waitUntil(10_000) { compose.heartsOn(compose.activity) == favourites.size }
            compose.onAllNodes(hasText("Profile") and isSelectable()).onFirst().performClick()
            compose.waitFor(hasText(account.substringAfter(',')))
            // The account's favourites, and no page still loading (a page that lands after log out would end the next
            // account's list before its first page: the pagination drops a load while one runs).
            compose.waitUntil(10_000) {
                compose.onAllNodes(hasContentDescription("Favorite Icon")).fetchSemanticsNodes().size == favourites.size &&
                    compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty()
            }
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Logout"))
            compose.onAllNodes(hasText("Logout") and hasClickAction()).onFirst().performClick()
        }
    }
}
