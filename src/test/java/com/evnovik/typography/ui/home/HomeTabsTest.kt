package com.evnovik.typography.ui.home

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import com.evnovik.typography.MainActivity
import com.evnovik.typography.R
import com.evnovik.typography.ui.proEditMock.ProEditMock
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity
import org.robolectric.Robolectric
import io.app.core.ElementState
import org.robolectric.Shadows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/**
 * The home tab (HomeTabKt.HomeTab) shows the backend's category sections with
 * their template cards; a card opens the template sheet (PreviewStateContent), which shows the template's video
 * preview once the player has loaded it, and whose button starts the editor with the picked template's tile and
 * hides the sheet; for a locked (pro) template and a user without pro, it opens the premium card (PremiumContent in
 * ProEditMock) instead, whose button opens the paywall. A card's click logs its type's event (a locked one's Locked event).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTabsTest.LoggedEvents::class], instrumentedPackages = ["com.google.firebase.analytics"])
class HomeTabsTest {
    /** Firebase Analytics' event logging, whose collection doesn't start under Robolectric: the events' names. */
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            names += name
        }

        companion object {
            val names = mutableListOf<String>()
        }
    }

    private val backend: BackendStandIn = startAppBackend("5f3c9a1be2d4c6a8")

    @get:Rule
    val compose = createAndroidComposeRule<ComposeHomeActivity>()

    @After
    fun stopBackend() {
        backend.stop()
    }

    private fun homeVm(): HomeVm = ViewModelProvider(compose.activity)[HomeVm::class.java]

    /** The video preview's PlayerView in the view tree under view, if it shows. */
    private fun playerView(view: View): PlayerView? = view as? PlayerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { playerView(group.getChildAt(it)) } }

    @Test
    fun homeTabCardOpensSheetWhoseButtonStartsTheEditorWithThePickedTile() {
        compose.waitFor(hasText("Intros"))
        compose.waitFor(hasContentDescription("Template Image"))
        compose.onAllNodes(hasContentDescription("Template Image")).onFirst().performClick()
        compose.waitForIdle()
        val picked = (homeVm().selectedElement.value as ElementState.Wrapped).state.selectedTemplate
        assertNotEquals(0, picked.tileId)
        // The preview shows, ready and done loading (the sheet swaps the video for its loading indicator while the
        // player loads, as it may again on the loop, so no later look is taken).
        compose.waitUntil(30_000) { playerView(compose.activity.window.decorView)?.player?.let { it.playbackState == Player.STATE_READY && !it.isLoading } == true }
        compose.onNodeWithText(compose.activity.getString(R.string.close)).performClick()
        compose.waitForIdle()
        val editor = Shadows.shadowOf(compose.activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, editor.component!!.className)
        assertEquals(picked.tileId, editor.getIntExtra("MAIN_ACTIVITY_EFFECT_ID", 0))
        assertNull(homeVm().selectedElement.value)
        // A Brand card (LOGO): each card's click logs its type's event.
        compose.onAllNodes(hasContentDescription("Template Image"))[2].performClick()
        compose.waitForIdle()
        assertTrue(LoggedEvents.names.containsAll(listOf("TEXTTemplateClicked", "LOGOTemplateClicked")))
    }

    @Test
    fun lockedTemplateOpensThePremiumCardWhoseButtonOpensThePaywall() {
        compose.waitFor(hasContentDescription("Template Image"))
        compose.onAllNodes(hasContentDescription("Template Image"))[1].performClick()
        compose.waitForIdle()
        assertTrue((homeVm().selectedElement.value as ElementState.Wrapped).state.selectedTemplate.isPro)
        assertTrue("LockedTEXTTemplateClicked" in LoggedEvents.names)
        compose.onNodeWithText(compose.activity.getString(R.string.close)).performClick()
        compose.waitForIdle()
        val locked = Shadows.shadowOf(compose.activity).nextStartedActivity
        assertEquals(ProEditMock::class.java.name, locked.component!!.className)
        val card = Robolectric.buildActivity(ProEditMock::class.java, locked).setup().get()
        compose.waitFor(hasText(card.getString(R.string.premium_template)))
        compose.waitFor(hasContentDescription("Volume Off"))
        compose.onNodeWithText(card.getString(R.string.upgrade)).performClick()
        compose.waitForIdle()
        assertEquals(ProPurchaseActivity::class.java.name, Shadows.shadowOf(card).nextStartedActivity.component!!.className)
    }
}
