package com.evnovik.typography.ui.proPurchase

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.assertHeightIsAtLeast
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.evnovik.typography.Models.GlobalClass
import com.evnovik.typography.R
import com.evnovik.typography.ui.home.ComposeHomeActivity
import com.evnovik.typography.ui.home.startAppBackend
import com.evnovik.typography.ui.home.waitFor
import com.evnovik.typography.ui.home.heartsOn
import androidx.compose.ui.test.isSelectable
import androidx.lifecycle.Lifecycle
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import io.app.core.GoogleSignUpParams
import io.app.core.LoadResult
import io.app.core.PrefsHelper
import io.app.core.SubscriptionPlan
import io.app.core.UserService
import kotlinx.coroutines.runBlocking
import java.io.File
import org.json.JSONObject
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
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import stubs.billing.BillingServiceStandIn

/**
 * The star opens the pro purchase screen (ProPurchaseScreenKt: the upsell header, the paywall card with its
 * title, continue button and privacy policy). Without a Play store the Play Billing library answers that billing
 * is unavailable, which the screen shows as its error; its retry button asks the library again. With the billing
 * service stand-in registered the paywall shows its plans with their prices, and a purchase is answered unpaid.
 * Logged out, Continue asks for a login first; the login dialog closes once signed in and the purchase goes on.
 * Pro stays off: only a purchase billing reports (fed here by code; a plan the stand-in is set to report owned at
 * the start: ProfileTabLoggedInTest.proUsersHeaderShowsTheOwnedPlan) turns it on.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the purchase screen's grid lays out all of its items.
@Config(qualifiers = "h2000dp")
class ProPurchaseTest {
    private val backend: BackendStandIn = startAppBackend("5f3c2a9e8b7d6c42")

    @get:Rule
    val compose = createAndroidComposeRule<ComposeHomeActivity>()

    @After
    fun stop() {
        System.clearProperty(SignInHubActivity.SETTING)
        backend.stop()
    }

    private lateinit var paywall: ActivityController<ProPurchaseActivity>

    private fun openFromStar(): ProPurchaseActivity {
        // The home tab's endless loading animations would keep Compose from ever being idle.
        compose.mainClock.autoAdvance = false
        compose.mainClock.advanceTimeBy(1_000)
        compose.onAllNodes(hasContentDescription("Pro")).onFirst().performClick()
        compose.waitForIdle()
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(ProPurchaseActivity::class.java.name, intent.component?.className)
        paywall = Robolectric.buildActivity(ProPurchaseActivity::class.java, intent).setup()
        val activity = paywall.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun billingUnavailableShowsErrorAndRetryAsksAgain() {
        val activity = openFromStar()
        val vm = activity.vm.value
        val billing = (activity.application as GlobalClass).lifecycle()
        assertTrue(vm.sessionFlow().value.result is LoadResult.LoadError)
        assertTrue(vm.userFlow().value.result is LoadResult.Success)
        assertFalse((activity.application as GlobalClass).pro)
        var asked = 0
        billing.loading.observeForever { if (it) asked++ }
        asked = 0
        compose.onNodeWithText("Create unlimited videos").assertExists()
        compose.onAllNodesWithText((vm.sessionFlow().value.result as LoadResult.LoadError).message).onFirst().assertExists()
        compose.onNodeWithText("Choose a plan").assertExists()
        compose.onNodeWithText("Continue").assertExists()
        compose.onNodeWithText("Privacy policy").assertExists()
        compose.onNodeWithText("Retry").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, asked)
        assertTrue(vm.userFlow().value.result is LoadResult.Success)
        assertTrue(vm.sessionFlow().value.result is LoadResult.LoadError)
    }

    /** Runs the main looper and Compose's frames while the billing library's threads talk to the stand-in, until done holds. */
    private fun waitForBilling(done: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeByFrame()
        done()
    }

    /** Logged in, star -> paywall over the stand-in: its plans with prices; the monthly plan and Continue end unpaid. */
    @Test
    fun paywallShowsThePlansWithPricesAndAPurchaseEndsUnpaid() {
        val app = ApplicationProvider.getApplicationContext<GlobalClass>()
        BillingServiceStandIn.register(app, BillingServiceStandIn.DATA)
        val auth = runBlocking { UserService().googleSignUp(GoogleSignUpParams("ana@example.com", "Ana", "g-1", null)) }
        PrefsHelper.saveValue((auth as LoadResult.Success).value.token)
        val vm = openFromStar().vm.value
        waitForBilling { vm.sessionFlow().value.result is LoadResult.Success }
        compose.onNodeWithText("\$29.99 / year").assertExists()
        compose.onNodeWithText("Just 2.5 USD / Month").assertExists()
        compose.onNodeWithText("\$4.99 / month").performClick()
        compose.onNodeWithText("Continue").performClick()
        waitForBilling { app.lifecycle().purchaseResult.value != null }
        assertEquals(SubscriptionPlan.Monthly, vm.sessionFlow().value.selectedPlan)
        assertEquals(false, app.lifecycle().purchaseResult.value)
        assertTrue(vm.userFlow().value.result.let { it is LoadResult.Success && it.value == false })
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.sww)).assertExists()
        assertFalse(app.pro)
    }

    /** A yearly plan with a second, dearer offer: its card shows the offer's extra-off badge, with room for its text. */
    @Test
    fun offerBadgeShowsItsText() {
        val data = JSONObject(File(BillingServiceStandIn.DATA).readText())
        val offers = data.getJSONObject("products").getJSONArray("subs").getJSONObject(1).getJSONArray("subscriptionOfferDetails")
        offers.getJSONObject(0).put("offerId", "special")
        offers.put(JSONObject(offers.getJSONObject(0).toString()).put("offerIdToken", "offer-year-special"))
        offers.getJSONObject(1).getJSONArray("pricingPhases").getJSONObject(0).put("priceAmountMicros", 37490000).put("formattedPrice", "\$37.49")
        val file = File.createTempFile("billing", ".json").apply { writeText(data.toString()); deleteOnExit() }
        val app = ApplicationProvider.getApplicationContext<GlobalClass>()
        BillingServiceStandIn.register(app, file.path)
        val vm = openFromStar().vm.value
        waitForBilling { vm.sessionFlow().value.result is LoadResult.Success }
        compose.onNodeWithText("- Extra 20% off").assertHeightIsAtLeast(10.dp)
    }

    /**
     * Logged out, the paywall's Continue opens the login dialog; signed in, its Continue closes it and the purchase ends
     * unpaid. Back home, home and the profile are Ana's: her favourite's heart is on and the profile shows her with Logout.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun loginFromThePaywallClosesTheDialogAndThePurchaseEndsUnpaid() {
        val app = ApplicationProvider.getApplicationContext<GlobalClass>()
        BillingServiceStandIn.register(app, BillingServiceStandIn.DATA)
        System.setProperty(SignInHubActivity.SETTING, "ana@example.com,Ana")
        val auth = runBlocking { UserService().googleSignUp(GoogleSignUpParams("ana@example.com", "Ana", "ana@example.com", null)) }
        PrefsHelper.saveValue((auth as LoadResult.Success).value.token)
        runBlocking { UserService().addFavoriteTemplates("tpl-text-1") }
        PrefsHelper.saveValue(null)
        val activity = openFromStar()
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        waitForBilling { activity.vm.value.sessionFlow().value.result is LoadResult.Success }
        compose.onNodeWithText("Continue").performClick()
        waitForBilling { compose.onAllNodes(hasText("Login with Google")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Login with Google").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        shadowOf(activity).receiveResult(request.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        val dialogContinue = hasText("Continue") and hasAnyAncestor(isDialog())
        waitForBilling { compose.onAllNodes(dialogContinue).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(dialogContinue).performClick()
        waitForBilling { app.lifecycle().purchaseResult.value != null }
        compose.waitForIdle()
        compose.onNode(isDialog()).assertDoesNotExist()
        compose.onNodeWithText(app.getString(R.string.sww)).assertExists()
        assertFalse(app.pro)
        // Back home: the paywall closes and home comes to the front again.
        paywall.pause().stop().destroy()
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        waitForBilling { compose.heartsOn(compose.activity) == 1 }
        compose.onAllNodes(hasText("Profile") and isSelectable()).onFirst().performClick()
        waitForBilling { listOf("Ana", "Logout").all { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() } }
    }

    private fun purchase(app: GlobalClass) =
        """{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"one_month","purchaseTime":1,"purchaseState":0,"purchaseToken":"t-1","acknowledged":true}"""

    @Test
    fun purchaseReportedByBillingTurnsProOn() {
        val activity = openFromStar()
        val app = activity.application as GlobalClass
        assertFalse(app.pro)
        app.lifecycle().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(Purchase(purchase(app), "")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.pro)
        assertTrue(activity.vm.value.userFlow().value.result.let { it is LoadResult.Success && it.value == true })
    }
}
