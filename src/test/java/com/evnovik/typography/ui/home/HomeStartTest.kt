package com.evnovik.typography.ui.home

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.toArgb
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.room.MultiInstanceInvalidationService
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLog
import android.os.Looper
import org.robolectric.shadows.ShadowDialog
import io.app.core.RatingDialog
import com.evnovik.typography.Models.GlobalClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/**
 * The app starts from its launcher (GlobalClass, ComposeHomeActivity through the Hilt wiring) and shows the
 * home screen with its bottom tabs; back closes an open drawer, and with nothing open leaves the app; the drawer's
 * Rate opens the app's RatingDialog, where a low rating opens the feedback form, whose Submit keeps it open while
 * empty and sends filled text to the mail chooser.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    private val backend: BackendStandIn = BackendStandIn.start(0).also {
        System.setProperty("typography.baseUrl", it.graphqlUrl() + "/")
        bindRoomInvalidationService()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComposeHomeActivity>()

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun launcherShowsHomeWithBottomTabs() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(ComposeHomeActivity::class.java.name, launch.component!!.className)
        assertTrue(compose.activity.application is GlobalClass)
        compose.waitForIdle()
        for (tab in listOf("Home", "Categories", "Elements", "Profile")) {
            compose.onAllNodes(hasText(tab) and isSelectable()).onFirst().assertIsDisplayed()
        }
        compose.onAllNodes(hasText("Home") and isSelectable()).onFirst().assertIsSelected()
        // Each bottom tab can be selected.
        for (tab in listOf("Categories", "Elements", "Profile", "Home")) {
            compose.onAllNodes(hasText(tab) and isSelectable()).onFirst().performClick()
            compose.waitForIdle()
            compose.onAllNodes(hasText(tab) and isSelectable()).onFirst().assertIsSelected()
        }
        assertFalse(compose.activity.isFinishing)
    }

    @Test
    fun backClosesTheDrawerThenLeavesTheApp() {
        compose.waitForIdle()
        compose.onNodeWithText("Share").assertIsNotDisplayed()
        // The top bar's menu button (its navigation icon) opens the drawer.
        compose.onAllNodes(isMenuButton).onFirst().performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Share").assertIsDisplayed()

        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        compose.onNodeWithText("Share").assertIsNotDisplayed()
        assertFalse(compose.activity.isFinishing)

        // With nothing open, back goes to homeVm.onBackPressed(): the app is left.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun drawerRateOpensTheRatingDialog() {
        compose.waitForIdle()
        compose.onAllNodes(isMenuButton).onFirst().performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Rate").performClick()
        compose.waitForIdle()
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        assertTrue(dialog.isShowing)
        dialog.ratingBar.rating = 1f
        assertEquals(View.VISIBLE, dialog.feedbackInput.visibility)
        dialog.feedbackSubmitButton.performClick()
        assertTrue(dialog.isShowing)
        dialog.feedbackInput.setText("The fonts are too small")
        dialog.feedbackSubmitButton.performClick()
        assertFalse(dialog.isShowing)
        val chooser = Shadows.shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail intent's extra keys are hidden strings: the text is looked for among its extras.
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.extras!!
        assertTrue(mail.keySet().any { mail.get(it) == "The fonts are too small" })
    }
}

/**
 * The backend stand-in, with the settings that point the app at it, the device id its headers are made from,
 * and Room's invalidation service bound: what each test from the launcher needs before the activity starts.
 */
internal fun startAppBackend(androidId: String): BackendStandIn = BackendStandIn.start(0).also {
    System.setProperty("typography.baseUrl", it.graphqlUrl() + "/")
    System.setProperty("typography.expectedHost", "127.0.0.1")
    System.setProperty("typography.signPad", "==")
    Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, androidId)
    bindRoomInvalidationService()
}

/** Waits up to 30 s for a node matching matcher; else fails with every root's semantics tree. */
internal fun ComposeTestRule.waitFor(matcher: SemanticsMatcher) {
    try {
        waitUntil(30_000) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: ComposeTimeoutException) {
        val roots = onAllNodes(isRoot())
        throw AssertionError(roots.fetchSemanticsNodes().indices.joinToString("\n") { roots[it].printToString(Int.MAX_VALUE) }, e)
    }
}

/**
 * How many messages under tag start with prefix, once a frame has run and then the main looper has handed the answers
 * in, as on a device, where frames go on while a page is asked.
 */
internal fun ComposeTestRule.logsAfterAFrame(tag: String, prefix: String): Int {
    mainClock.advanceTimeByFrame()
    Shadows.shadowOf(Looper.getMainLooper()).idle()
    return ShadowLog.getLogsForTag(tag).count { it.msg.startsWith(prefix) }
}

/** Robolectric answers Room's multi-instance invalidation bind with no component name; give it the real service. */
internal fun bindRoomInvalidationService() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val intent = Intent(app, MultiInstanceInvalidationService::class.java)
    val binder = Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(intent)
    Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, MultiInstanceInvalidationService::class.java), binder)
}

/** The top bar's menu button: a clickable with no text, description, toggle or selection. */
internal val isMenuButton = SemanticsMatcher("menu button") { node ->
    val c = node.config
    c.contains(SemanticsActions.OnClick) && !c.contains(SemanticsProperties.Text) &&
        !c.contains(SemanticsProperties.ContentDescription) && !c.contains(SemanticsProperties.ToggleableState) &&
        !c.contains(SemanticsProperties.Selected)
}

/**
 * How many hearts show on in the activity's window, drawn as on a device (Robolectric's native graphics): FavoriteBar
 * fills an on heart's box with the primary colour of the dark theme the cards' overlay takes (TemplateViewKt).
 */
internal fun ComposeTestRule.heartsOn(activity: Activity): Int {
    val screen = drawn(activity)
    return onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("Favorite Icon"))).fetchSemanticsNodes()
        .map { it.boundsInWindow }.count { it.right <= screen.width && screen.getPixel(it.center.x.toInt(), it.top.toInt() + 4) == darkColorScheme().primary.toArgb() }
}

/** The activity's window as drawn on a device (with Robolectric's native graphics). */
internal fun drawn(activity: Activity): Bitmap {
    val view = activity.window.decorView
    return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
