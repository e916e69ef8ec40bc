package com.evnovik.typography.ui.home.tabs.categoriesTab

import com.evnovik.typography.ui.home.waitFor
import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.evnovik.typography.ui.home.ComposeHomeActivity
import com.evnovik.typography.ui.home.startAppBackend
import com.evnovik.typography.ui.singleCategoryTemplate.ComposeSingleCategoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** The categories tab shows the backend's categories as banners (ShimmerKt); a banner opens See all. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTabTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend: BackendStandIn = startAppBackend("5f3c2a9e8b7d6c41")

    @get:Rule
    val compose = createAndroidComposeRule<ComposeHomeActivity>()

    @After
    fun stop() = backend.stop()

    @Test
    fun categoryBannerOpensSeeAll() {
        compose.waitFor(hasText("Intros"))
        compose.onAllNodes(hasText("Categories") and hasClickAction()).onFirst().performClick()
        compose.waitFor(hasText("Brand"))
        // The first banner (Intros) is the first clickable beside the banner titles.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Intros"))).onFirst().performClick()
        compose.waitForIdle()
        val seeAll: Intent = shadowOf(app).nextStartedActivity
        assertEquals(ComposeSingleCategoryActivity::class.java.name, seeAll.component?.className)
        assertEquals("cat-intro", seeAll.getStringExtra(ComposeSingleCategoryActivity.EXTRA_ID))
        assertEquals("Intros", seeAll.getStringExtra(ComposeSingleCategoryActivity.EXTRA_TITLE))
    }
}
