/*
 * Checks the logged-out profile in two steps. First it builds a ProfileTabVm directly over a new
 * UserService and reads its state once the main looper has run. Then it drives the home activity's
 * Compose tree from the Profile tab to the login dialog.
 */
package com.evnovik.typography.ui.home.tabs.profileTab

import com.evnovik.typography.ui.home.waitFor
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.evnovik.typography.ui.home.ComposeHomeActivity
import io.app.core.LoadResult
import io.app.core.UserService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the launcher, logged out: with no stored token the profile tab's view model is logged out and
 * loads nothing; the tab shows ProfileTabKt's login prompt, whose button opens the login dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabLoggedOutTest {
    /**
     * The rule launches ComposeHomeActivity before each test, so the UI steps below need no launch
     * of their own.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComposeHomeActivity>()

    @Test
    fun loggedOutProfileShowsLoginPrompt() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val vm = ProfileTabVm(UserService(), app)
        // Runs the main-thread work the view model posted, so the asserts read its state after
        // that work rather than before it.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.loggedIn().value)
        assertTrue(vm.userResult() is LoadResult.Loading)
        assertTrue(vm.currentUiState().templates.isEmpty())
        assertFalse(vm.currentUiState().isLoading)

        compose.onAllNodes(hasText("Profile") and hasClickAction()).onFirst().performClick()
        // Waits for the tab's logged-out content instead of asserting at once, since the tab
        // switch shows on a later frame.
        compose.waitFor(hasText("Login required"))
        compose.onAllNodes(hasText("Login with Google") and hasClickAction()).onFirst().performClick()
        // The dialog shows this text, so finding it proves the button opened the dialog.
        compose.waitFor(hasText("Log in to keep your favourite templates"))
    }
}
