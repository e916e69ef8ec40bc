package com.evnovik.typography.ui.home.tabs.profileTab

import com.evnovik.typography.ui.home.waitFor
import com.evnovik.typography.ui.home.logsAfterAFrame
import com.evnovik.typography.ui.home.heartsOn
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import com.evnovik.typography.ui.singleCategoryTemplate.ComposeSingleCategoryActivity
import io.app.core.ErrorViewKt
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
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import com.evnovik.typography.Models.GlobalClass
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stubs.billing.BillingServiceStandIn
import java.io.File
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/**
 * From the launcher, logged in: the profile tab's header (SubscriptionScreen) shows the user's name and the subscription
 * details (free, or the plan billing reports owned, pro on), then the favourite template (favourited on the backend
 * stand-in); its heart un-favourites it on the backend, and the empty favourites' "Explore templates" selects the Home
 * tab; the last card shown loads the next page, a failed one once, with its error and retry. Favourites saved before
 * the start show their hearts on at home, in the elements tab and in See all; after log out none shows there.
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
    val compose = createEmptyComposeRule()

    private lateinit var home: ActivityScenario<ComposeHomeActivity>

    /** Starts the app from its launcher. */
    private fun launch() {
        home = ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @After
    fun stop() {
        home.close()
        backend.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun favourites(): List<*> = ((backend.snapshot()["favourites"] as Map<*, *>).values.single() as List<*>)

    @Test
    fun favouriteIsShownAndItsHeartRemovesItThenExploreSelectsHome() {
        assertEquals(listOf("tpl-text-1"), favourites())
        launch()
        compose.waitFor(hasText("Intros"))
        compose.onAllNodes(hasText("Profile") and hasClickAction()).onFirst().performClick()
        compose.waitFor(hasText("Ana"))
        compose.waitFor(hasText(app.getString(R.string.subscription_details)))
        compose.waitFor(hasText(app.getString(R.string.free)))
        compose.waitUntil(10_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasContentDescription("Favorite Icon")) }.isSuccess }
        compose.onAllNodes(hasContentDescription("Favorite Icon")).onFirst().performClick()
        compose.waitUntil(10_000) { favourites().isEmpty() }
        assertTrue(favourites().isEmpty())
        compose.waitFor(hasText("Explore templates"))
        compose.onAllNodes(hasText("Explore templates") and hasClickAction()).onFirst().performScrollTo().performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasText("Home") and isSelectable()).onFirst().assertIsSelected()
    }

    /**
     * Favourites saved before the start show with their hearts on at home, in the elements tab and in See all (the
     * backend answers them for the user's token): each heart removes its favourite.
     */
    @Test
    fun favouritesSavedBeforeTheStartShowTheirHeartsOnWhoseTapsRemoveThem() {
        runBlocking { UserService().addFavoriteTemplates("tpl-logo-1,tpl-yt-1") }
        launch()
        compose.waitFor(hasText("Intros"))
        compose.onAllNodes(hasContentDescription("Favorite Icon")).onFirst().performClick()
        compose.waitUntil(10_000) { "tpl-text-1" !in favourites() }
        compose.onAllNodes(hasText("Elements") and isSelectable()).onFirst().performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasText("LOGO") and isSelectable()).onFirst().performClick()
        compose.waitFor(hasContentDescription("Template Image"))
        compose.waitForIdle()
        compose.onAllNodes(hasContentDescription("Favorite Icon")).onFirst().performClick()
        compose.waitUntil(10_000) { "tpl-logo-1" !in favourites() }
        home.close()
        ActivityScenario.launch<ComposeSingleCategoryActivity>(Intent(app, ComposeSingleCategoryActivity::class.java)
            .putExtra(ComposeSingleCategoryActivity.EXTRA_ID, "cat-youtube")).use {
            compose.waitFor(hasContentDescription("Template Image"))
            compose.onAllNodes(hasContentDescription("Favorite Icon")).onFirst().performClick()
            compose.waitUntil(10_000) { favourites().isEmpty() }
        }
    }

    /**
     * After log out no heart of the account shows, at home (its sections load again) nor in See all (the flag kept when
     * its heart was tapped off and on again goes).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterLogOutHomeAndSeeAllShowNoHeart() {
        launch()
        compose.waitFor(hasText("Intros"))
        for (kept in listOf(false, true)) {
            compose.onAllNodes(hasContentDescription("Favorite Icon")).onFirst().performClick()
            compose.waitUntil(10_000) { ("tpl-text-1" in favourites()) == kept }
        }
        compose.onAllNodes(hasText("Profile") and hasClickAction()).onFirst().performClick()
        compose.waitFor(hasText("Ana"))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Logout"))
        compose.onAllNodes(hasText("Logout") and hasClickAction()).onFirst().performClick()
        compose.onAllNodes(hasText("Home") and isSelectable()).onFirst().performClick()
        compose.waitFor(hasContentDescription("Template Image"))
        home.onActivity { assertEquals(0, compose.heartsOn(it)) }
        home.close()
        ActivityScenario.launch<ComposeSingleCategoryActivity>(Intent(app, ComposeSingleCategoryActivity::class.java)
            .putExtra(ComposeSingleCategoryActivity.EXTRA_ID, "cat-intro")).use {
            compose.waitFor(hasContentDescription("Template Image"))
            it.onActivity { seeAll -> assertEquals(0, compose.heartsOn(seeAll)) }
        }
    }

    /** The favourites' pages that failed (ProfileTabVm logs each). */
    private fun failedPages(): Int = compose.logsAfterAFrame("ProfileTabVm", "loadMoreTemplatesError")

    /**
     * Scrolled to the last of the first 20 favourites, the next page is asked; while the backend refuses it (it no
     * longer knows the token) it is asked once and the loading row shows the error, whose retry (the token known again)
     * brings the next page's card (the oldest favourite).
     */
    @Test
    fun theLastFavouriteShownLoadsTheNextPage() {
        runBlocking { UserService().addFavoriteTemplates((2..21).joinToString(",") { "tpl-text-$it" }) }
        val token = PrefsHelper.getPrefsValueOrNull()
        launch()
        compose.waitFor(hasText("Intros"))
        compose.onAllNodes(hasText("Profile") and hasClickAction()).onFirst().performClick()
        compose.waitFor(hasText(app.getString(R.string.favorite_templates)))
        // The grid: header, the cards, the loading row and log out. Once the first page is in (more than 3 items),
        // scrolled to its last card (item 20) with the token refused, then one more item (23) once the next page's card
        // is in.
        val grid = compose.onNode(hasScrollToIndexAction())
        compose.waitUntil(10_000) { runCatching { grid.performScrollToIndex(3) }.isSuccess }
        PrefsHelper.saveValue("expired")
        grid.performScrollToIndex(20)
        compose.waitUntil(10_000) { failedPages() > 0 }
        compose.waitFor(hasText(ErrorViewKt.DEFAULT_TITLE))
        runCatching { compose.waitUntil(2_000) { failedPages() > 1 } }
        assertEquals(1, failedPages())
        PrefsHelper.saveValue(token)
        compose.onNode(hasText("Retry") and hasClickAction()).performClick()
        compose.waitUntil(10_000) { runCatching { grid.performScrollToIndex(23) }.isSuccess }
        compose.onAllNodes(hasText(ErrorViewKt.DEFAULT_TITLE)).assertCountEquals(0)
        grid.performScrollToIndex(21)
        compose.onAllNodes(hasContentDescription("Favorite Icon")).onLast().performClick()
        compose.waitUntil(10_000) { "tpl-text-1" !in favourites() }
        assertEquals(20, favourites().size)
    }

    /** With the billing stand-in reporting the monthly plan owned, the header shows that plan's title and purchase date. */
    @Test
    fun proUsersHeaderShowsTheOwnedPlan() {
        val owned = File.createTempFile("billing", ".json").apply { deleteOnExit() }
        owned.writeText(JSONObject(File(BillingServiceStandIn.DATA).readText()).put("purchases", JSONObject().put("subs", JSONArray().put(
            JSONObject("""{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"one_month","purchaseTime":1700050000000,"purchaseState":0,"purchaseToken":"t-1","acknowledged":true}""")))).toString())
        BillingServiceStandIn.register(app, owned.path)
        assertFalse((app as GlobalClass).pro)
        launch()
        val billing = (app as GlobalClass).lifecycle()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            billing.purchases.value!!.isNotEmpty() && billing.productWithProductDetails.value != null
        }
        compose.onAllNodes(hasText("Profile") and hasClickAction()).onFirst().performClick()
        compose.waitFor(hasText("Ana"))
        compose.waitFor(hasText("Pro monthly (Typography)"))
        compose.waitFor(hasText(app.getString(R.string.subscribed_since) + " 15 Nov 2023"))
        assertTrue((app as GlobalClass).pro)
    }
}
