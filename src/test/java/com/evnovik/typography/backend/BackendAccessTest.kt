package com.evnovik.typography.backend

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evnovik.typography.ExceptionActivity
import com.evnovik.typography.R
import io.app.core.LoadResult
import io.app.core.PrefsHelper
import io.app.core.UserService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/**
 * Backend access through the app's own ServiceLocator client against the backend stand-in. The
 * settings give the values the app hides: the backend's address, the host ErrorCheckInterceptor expects and the pad of its signature.
 */
@RunWith(RobolectricTestRunner::class)
class BackendAccessTest {
    private lateinit var backend: BackendStandIn
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend = BackendStandIn.start(0)
        System.setProperty("typography.baseUrl", backend.graphqlUrl() + "/")
        System.setProperty("typography.expectedHost", "127.0.0.1")
        System.setProperty("typography.signPad", "==")
        // HeaderInterceptor sends the device key made from ANDROID_ID, which a real device always has.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a9e8b7d6c41")
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun startedActivity(): String? =
        shadowOf(context as android.app.Application).nextStartedActivity?.component?.className

    @Test
    fun refusedRequestsReachTheErrorPath() {
        PrefsHelper.saveValue("not-a-token")
        val result = runBlocking { UserService().getFavoriteTemplates(0, 10) }
        assertTrue(result is LoadResult.Error)
        // A backend that demands a newer version sends the user to ExceptionActivity.
        backend.setVersionCode(96)
        runBlocking { UserService().getFavoriteTemplates(0, 10) }
        val intent = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(ExceptionActivity::class.java.name, intent.component!!.className)
        assertNull(startedActivity())
        val screen = Robolectric.buildActivity(ExceptionActivity::class.java, intent).setup().get()
        val shown = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertEquals(context.getString(R.string.require_update_error), (shown.getChildAt(0) as TextView).text.toString())
        // Its update button opens the app's page in the store.
        (shown.getChildAt(1) as Button).performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + context.packageName, store.dataString)
    }
}
