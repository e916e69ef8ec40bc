package com.evnovik.typography.backend

import android.content.Context
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.api.Optional
import com.evnovik.typography.ExceptionActivity
import com.evnovik.typography.R
import io.app.core.ComposeCategoryQuery
import io.app.core.ExitFeedbackViewModel
import io.app.core.FeedbackReason
import io.app.core.GoogleSignUpParams
import io.app.core.LoadResult
import io.app.core.PrefsHelper
import io.app.core.ServiceLocator
import io.app.core.TemplateState
import io.app.core.UserService
import io.app.core.toggleFavorite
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
 * J24 (backend access) and the jobs on it (J7 favourites, J19 exit feedback), through the app's own
 * ServiceLocator client against the backend stand-in. The settings give the values the app hides:
 * the backend's address, the host ErrorCheckInterceptor expects and the pad of its signature.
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

    private fun signIn(): String {
        val result = runBlocking { UserService().googleSignUp(GoogleSignUpParams("ana@example.com", "Ana", "g-1", null)) }
        val token = (result as LoadResult.Success).data.token
        PrefsHelper.saveValue(token)
        return token
    }

    @Test
    fun homeQueryThroughServiceLocatorBringsTheDataSetCategories() {
        val response = runBlocking {
            ServiceLocator.createService().query(
                ComposeCategoryQuery(Optional.Present("US"), false, 3, 10, "en", Optional.Absent, Optional.Present(5), 0)
            ).execute()
        }
        assertEquals(listOf("cat-intro", "cat-brand", "cat-youtube"),
            response.data!!.categories.map { it.fragments.categoryPayload.categoryId })
        assertEquals("Intros", response.data!!.categories[0].fragments.categoryPayload.title)
        // The host and signature checks of ErrorCheckInterceptor passed: no error screen.
        assertNull(startedActivity())
    }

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
        val shown = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        assertEquals(context.getString(R.string.require_update_error), shown.text.toString())
    }

    @Test
    fun favouriteThenUnfavourite() {
        val token = signIn()
        val template = TemplateState(1.0f, null, null, "tpl-text-1", mutableStateOf(false), false, true)
        var changes = 0
        runBlocking { template.toggleFavorite(UserService(), context as android.app.Application, { changes++ }, true) }
        assertEquals(true, template.favorite.value)
        assertEquals(listOf("tpl-text-1"), (backend.snapshot()["favourites"] as Map<*, *>).values.single())
        assertEquals(listOf("tpl-text-1"),
            (runBlocking { UserService().getFavoriteTemplates(0, 10) } as LoadResult.Success).data.map { it.templateId })
        runBlocking { template.toggleFavorite(UserService(), context as android.app.Application, { changes++ }, false) }
        assertEquals(false, template.favorite.value)
        assertEquals(emptyList<Any>(), (backend.snapshot()["favourites"] as Map<*, *>).values.single())
        assertEquals(2, changes)
        assertTrue(token.isNotEmpty())
    }

    @Test
    fun exitFeedbackReachesTheBackend() {
        val token = signIn()
        val vm = ExitFeedbackViewModel()
        vm.setReasonFlag(FeedbackReason.HardToEdit, true)
        vm.feedbackMessage.value = "More fonts"
        runBlocking { vm.submitFeedback(token) }
        val feedback = backend.snapshot()["feedback"] as List<*>
        assertEquals(1, feedback.size)
        val entry = feedback[0] as Map<*, *>
        assertEquals(listOf("HardToEdit", "Others"), entry["feedbackType"])
        assertEquals("More fonts", entry["description"])
        assertEquals("g-1", entry["googleId"])
    }
}
