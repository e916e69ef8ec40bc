/*
 * Drives the categories tab in the dark theme: the drawer's toggle switches the theme, back closes
 * the drawer, and the Categories tab is picked. Once Brand is composed, the window is drawn to a
 * bitmap with native graphics, and the brightest pixel inside the Brand title's bounds must have
 * luminance above 0.5. The clickable banner before that title is then tapped. The next started
 * activity must be ComposeSingleCategoryActivity with id cat-brand and title Brand.
 */
package com.evnovik.typography.ui.home.tabs.categoriesTab

import com.evnovik.typography.ui.home.waitFor
import com.evnovik.typography.ui.home.isMenuButton
import com.evnovik.typography.ui.home.drawn
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.test.isToggleable
import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/**
 * The categories tab shows the backend's categories as banners (ShimmerKt), their titles readable in the dark theme; a
 * banner (Brand, the second) opens its See all.
 */
@RunWith(RobolectricTestRunner::class)
class CategoriesTabTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This class passes its own device id to startAppBackend; the backend starts here, before the
     * rule launches the activity.
     */
    private val backend: BackendStandIn = startAppBackend("5f3c2a9e8b7d6c41")

    @get:Rule
    val compose = createAndroidComposeRule<ComposeHomeActivity>()

    @After
    fun stop() = backend.stop()

    /** In the dark theme (the drawer's switch) the banners' titles are drawn light on the dark background; Brand's opens See all. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun categoryBannerOpensSeeAll() {
        compose.waitFor(hasText("Intros"))
        compose.onAllNodes(isMenuButton).onFirst().performClick()
        // onNode needs exactly one match, so this relies on the drawer's theme switch being the
        // only toggleable node on screen.
        compose.onNode(isToggleable()).performClick()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onAllNodes(hasText("Categories") and hasClickAction()).onFirst().performClick()
        compose.waitFor(hasText("Brand"))
        compose.waitForIdle()
        val screen = drawn(compose.activity)
        val title = compose.onAllNodes(hasText("Brand")).onFirst().fetchSemanticsNode().boundsInWindow
        // Scans every pixel in the title's bounds and keeps the highest luminance, from 0 for
        // black to 1 for white. Light text gives a value near 1, while dark text on the dark
        // background would leave only low values and fail the 0.5 check.
        val lightest = (title.left.toInt() until title.right.toInt()).maxOf { x ->
            (title.top.toInt() until title.bottom.toInt()).maxOf { y -> Color(screen.getPixel(x, y)).luminance() }
        }
        assertTrue("lightest pixel of the title: $lightest", lightest > 0.5f)
        compose.onNode(bannerOf("Brand")).performClick()
        compose.waitForIdle()
        val seeAll: Intent = shadowOf(app).nextStartedActivity
        assertEquals(ComposeSingleCategoryActivity::class.java.name, seeAll.component?.className)
        assertEquals("cat-brand", seeAll.getStringExtra(ComposeSingleCategoryActivity.EXTRA_ID))
        assertEquals("Brand", seeAll.getStringExtra(ComposeSingleCategoryActivity.EXTRA_TITLE))
    }

    /** The banner of a category: ShimmerKt draws each banner's clickable pill, then its title, the next text after it. */
    private fun bannerOf(title: String) = SemanticsMatcher("banner of $title") { node ->
        val next = node.parent?.children.orEmpty().dropWhile { it.id != node.id }.drop(1).firstOrNull { SemanticsProperties.Text in it.config }
        hasClickAction().matches(node) && next != null && hasText(title).matches(next)
    }
}
