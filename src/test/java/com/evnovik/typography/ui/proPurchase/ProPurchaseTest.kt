package com.evnovik.typography.ui.proPurchase

import android.os.Looper
import com.evnovik.typography.Models.GlobalClass
import io.app.core.LoadResult
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J10: the paywall with billing unavailable (the stand-in never connects): the purchase state ends
 * loaded and not purchased, the app stays locked, and buying while logged out asks to log in first.
 */
@RunWith(RobolectricTestRunner::class)
class ProPurchaseTest {
    @Test
    fun billingUnavailableShowsNotPurchased() {
        val activity = Robolectric.buildActivity(ProPurchaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val vm = activity.vm.value
        val state = vm.userFlow().value
        assertTrue("state: $state", state.result is LoadResult.Success)
        assertFalse(state.active)
        assertFalse((activity.application as GlobalClass).pro)
        // No prices without billing: the screen shows its error (with retry).
        assertTrue(vm.sessionFlow().value.result is LoadResult.LoadError)
        vm.onActivityCreated(activity)
        assertTrue(vm.loginDialogState().value)
    }
}
