package com.evnovik.typography.ui.singleCategoryTemplate

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import io.app.core.CategoryPayload
import io.app.core.LoadResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** J3: "See all" of one category: its screen's view model (Hilt) loads the category's templates from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SeeAllTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend: BackendStandIn = BackendStandIn.start(0).also {
        System.setProperty("typography.baseUrl", it.graphqlUrl() + "/")
        System.setProperty("typography.expectedHost", "127.0.0.1")
        System.setProperty("typography.signPad", "==")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a9e8b7d6c41")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun seeAllLoadsTheCategoryTemplates() {
        // Opened as the home tab's "See all" opens it (HomeTabVm.openCategory): the category's title and id as extras.
        val intent = Intent(app, ComposeSingleCategoryActivity::class.java)
            .putExtra("PARCEL_SINGLE_CATEGORY_ACTIVITY_TITLE", "Brand")
            .putExtra("PARCEL_SINGLE_CATEGORY_ACTIVITY_ID", "cat-brand")
        val activity = Robolectric.buildActivity(ComposeSingleCategoryActivity::class.java, intent).setup().get()
        val vm = activity.vm.value
        val deadline = System.currentTimeMillis() + 15000
        while (vm.categories.value is LoadResult.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val result = vm.categories.value
        assertTrue("result: $result", result is LoadResult.Success)
        val category: CategoryPayload = (result as LoadResult.Success).value
        assertEquals("cat-brand", category.categoryId)
        val ids = category.templates.map { it.fragments.templatePayload.templateId }
        assertTrue(ids.isNotEmpty())
        assertTrue(ids.all { it.startsWith("tpl-logo-") })
    }
}
