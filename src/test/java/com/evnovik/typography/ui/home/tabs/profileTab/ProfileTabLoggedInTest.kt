package com.evnovik.typography.ui.home.tabs.profileTab

import com.evnovik.typography.ui.home.waitFor
import android.app.Application
import android.provider.Settings
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.evnovik.typography.R
import com.evnovik.typography.ui.home.ComposeHomeActivity
import com.evnovik.typography.ui.home.bindRoomInvalidationService
import io.app.core.GoogleSignUpParams
import io.app.core.PrefsHelper
import io.app.core.LoadResult
import io.app.core.UserService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/**
 * From the launcher, logged in: the profile tab's header (SubscriptionScreen) shows the user's name and the subscription
 * details (free), then the favourite template (favourited on the backend stand-in); its heart un-favourites it on the
 * backend, and the empty favourites' "Explore templates" selects the Home tab.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabLoggedInTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend: BackendStandIn = BackendStandIn.start(0).also {
        System.setProperty("typography.baseUrl", it.graphqlUrl() + "/")
        System.setProperty("typography.expectedHost", "127.0.0.1")
        System.setProperty("typography.signPad", "==")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a9e8b7d6c41")
        bindRoomInvalidationService()
        val service = UserService()
        val auth = runBlocking { service.googleSignUp(GoogleSignUpParams("ana@example.com", "Ana", "g-1", null)) }
        PrefsHelper.saveValue((auth as LoadResult.Success).value.token)
        runBlocking { service.addFavoriteTemplates("tpl-text-1") }
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComposeHomeActivity>()

    @After
    fun stop() = backend.stop()

    @Suppress("UNCHECKED_CAST")
    private fun favourites(): List<*> = ((backend.snapshot()["favourites"] as Map<*, *>).values.single() as List<*>)

    @Test
    fun favouriteIsShownAndItsHeartRemovesItThenExploreSelectsHome() {
        assertEquals(listOf("tpl-text-1"), favourites())
        compose.waitFor(hasText("Intros"))
        compose.onAllNodes(hasText("Profile") and hasClickAction()).onFirst().performClick()
        compose.waitFor(hasText("Ana"))
        compose.waitFor(hasText(app.getString(R.string.subscription_details)))
        compose.waitFor(hasText(app.getString(R.string.free)))
        compose.onNode(hasScrollAction()).performScrollToNode(hasContentDescription("Favorite Icon"))
        compose.onAllNodes(hasContentDescription("Favorite Icon")).onFirst().performClick()
        compose.waitUntil(10_000) { favourites().isEmpty() }
        assertTrue(favourites().isEmpty())
        compose.waitFor(hasText("Explore templates"))
        compose.onAllNodes(hasText("Explore templates") and hasClickAction()).onFirst().performScrollTo().performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasText("Home") and isSelectable()).onFirst().assertIsSelected()
    }
}
