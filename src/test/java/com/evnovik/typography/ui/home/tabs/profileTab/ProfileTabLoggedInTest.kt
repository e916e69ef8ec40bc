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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/**
 * From the launcher, logged in: the profile tab's header (SubscriptionScreen) shows the user's name and the subscription
 * details (free, or the plan billing reports owned), then the favourite template (favourited on the backend stand-in); its
 * heart un-favourites it on the backend, and the empty favourites' "Explore templates" selects the Home tab; the last
 * card shown loads the next page.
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

    /** Scrolled to the last of the first 20 favourites, the next page's card (the oldest favourite) comes in. */
    @Test
    fun theLastFavouriteShownLoadsTheNextPage() {
        runBlocking { UserService().addFavoriteTemplates((2..21).joinToString(",") { "tpl-text-$it" }) }
        launch()
        compose.waitFor(hasText("Intros"))
        compose.onAllNodes(hasText("Profile") and hasClickAction()).onFirst().performClick()
        compose.waitFor(hasText(app.getString(R.string.favorite_templates)))
        // The grid: header, the cards, the loading row and log out. Scrolled to the first page's last card (item 20)
        // once it is in, then one more item (23) once the next page's card is in.
        val grid = compose.onNode(hasScrollToIndexAction())
        compose.waitUntil(10_000) { runCatching { grid.performScrollToIndex(20) }.isSuccess }
        compose.waitUntil(10_000) { runCatching { grid.performScrollToIndex(23) }.isSuccess }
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
    }
}
