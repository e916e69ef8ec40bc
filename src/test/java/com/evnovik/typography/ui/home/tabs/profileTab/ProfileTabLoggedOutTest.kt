package com.evnovik.typography.ui.home.tabs.profileTab

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.app.core.LoadResult
import io.app.core.UserService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J6: with no stored token the profile tab's view model is logged out (the tab shows its login prompt) and loads nothing. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabLoggedOutTest {
    @Test
    fun loggedOutProfileShowsLoginPrompt() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val vm = ProfileTabVm(UserService(), app)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.loggedIn().value)
        assertTrue(vm.userResult() is LoadResult.Loading)
        assertTrue(vm.currentUiState().templates.isEmpty())
        assertFalse(vm.currentUiState().isLoading)
    }
}
