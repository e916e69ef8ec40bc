/*
 * Checks the home tab's update header. With the update check failing under Robolectric,
 * headerEnabled stays false and the update title is absent. The test then sets headerEnabled and
 * headerReady itself and sees the title. Tapping Close then sets headerEnabled back to false and
 * removes the title.
 */
package com.evnovik.typography.ui.home

import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.evnovik.typography.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.backend.BackendStandIn

/**
 * Without the Play update service the update check fails and the home tab's header
 * (HomeTabHeaderItem's UpdateDialog) stays hidden; handed an update by the test, the header shows and its close
 * button hides it.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateHeaderTest {
    private val backend: BackendStandIn = startAppBackend("5f3c9a1be2d4c6a8")

    @get:Rule
    val compose = createAndroidComposeRule<ComposeHomeActivity>()

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun failedCheckKeepsHeaderHidden_handedUpdateShowsItUntilClosed() {
        val homeVm = ViewModelProvider(compose.activity)[HomeVm::class.java]
        val title = compose.activity.getString(R.string.update_avilable)
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Intros")).fetchSemanticsNodes().isNotEmpty() }
        // The failed-check log line shows that the check has finished; asserting earlier could
        // pass only because the check had not yet run.
        compose.waitUntil(10_000) { ShadowLog.getLogsForTag("HomeVm").any { it.msg.startsWith("update check failed") } }
        assertFalse(homeVm.headerEnabled.value)
        compose.onNodeWithText(title).assertDoesNotExist()

        // Both flags are flipped by hand on the UI thread, in place of a found update; closing the
        // header is then expected to clear headerEnabled.
        compose.runOnUiThread {
            homeVm.headerEnabled.value = true
            homeVm.headerReady.value = true
        }
        compose.waitForIdle()
        compose.onNodeWithText(title).assertExists()
        compose.onNodeWithContentDescription("Close").performClick()
        compose.waitForIdle()
        assertFalse(homeVm.headerEnabled.value)
        compose.onNodeWithText(title).assertDoesNotExist()
    }
}
