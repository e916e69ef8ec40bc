package com.evnovik.typography.ui.proPurchase

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.evnovik.typography.Models.GlobalClass
import com.evnovik.typography.ui.home.ComposeHomeActivity
import com.evnovik.typography.ui.home.startAppBackend
import io.app.core.LoadResult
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

/**
 * The star opens the pro purchase screen (ProPurchaseScreenKt: the upsell header, the paywall card with its
 * title, continue button and privacy policy); the Play Billing library, with no Play store here, answers that
 * billing is unavailable, which the screen shows as its error; its retry button asks the library again. Pro stays
 * off: only a purchase (fed here by code, as billing would report it) turns it on.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the purchase screen's grid lays out all of its items.
@Config(qualifiers = "h2000dp")
class ProPurchaseTest {
    private val backend: BackendStandIn = startAppBackend("5f3c2a9e8b7d6c42")

    @get:Rule
    val compose = createAndroidComposeRule<ComposeHomeActivity>()

    @After
    fun stop() = backend.stop()

    private fun openFromStar(): ProPurchaseActivity {
        // The home tab's endless loading animations would keep Compose from ever being idle.
        compose.mainClock.autoAdvance = false
        compose.mainClock.advanceTimeBy(1_000)
        compose.onAllNodes(hasContentDescription("Pro")).onFirst().performClick()
        compose.waitForIdle()
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(ProPurchaseActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ProPurchaseActivity::class.java, intent).setup().get()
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

    @Test
    fun purchaseReportedByBillingTurnsProOn() {
        val activity = openFromStar()
        val app = activity.application as GlobalClass
        assertFalse(app.pro)
        val json = """{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"one_month","purchaseTime":1,"purchaseState":0,"purchaseToken":"t-1","acknowledged":true}"""
        app.lifecycle().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(Purchase(json, "")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.pro)
        assertTrue(activity.vm.value.userFlow().value.result.let { it is LoadResult.Success && it.value == true })
    }
}
