package com.evnovik.typography.ui.singleCategoryTemplate

import com.evnovik.typography.ui.home.waitFor
import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evnovik.typography.MainActivity
import com.evnovik.typography.ui.home.ComposeHomeActivity
import com.evnovik.typography.ui.home.startAppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/**
 * The home tab's "See all" opens the category's screen (SingleCategoryScreenKt over
 * SingleCategoryVm) with its templates from the backend stand-in; a card click opens the template sheet, whose
 * button starts the editor with that template's tileId.
 */
@RunWith(RobolectricTestRunner::class)
class SeeAllTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend: BackendStandIn = startAppBackend("5f3c2a9e8b7d6c41")

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = backend.stop()

    @Test
    fun seeAllCardOpensTheTemplateSheet() {
        val home = ActivityScenario.launch(ComposeHomeActivity::class.java)
        compose.waitFor(hasText("Intros"))
        compose.onAllNodes(hasText("See all")).onFirst().performClick()
        compose.waitForIdle()
        val seeAll: Intent = shadowOf(app).nextStartedActivity
        assertEquals(ComposeSingleCategoryActivity::class.java.name, seeAll.component?.className)
        assertEquals("cat-intro", seeAll.getStringExtra(ComposeSingleCategoryActivity.EXTRA_ID))
        home.close()

        ActivityScenario.launch<ComposeSingleCategoryActivity>(seeAll).use { scenario ->
            compose.waitFor(hasText("Intros"))
            compose.waitFor(hasContentDescription("Template Image"))
            compose.onAllNodes(hasContentDescription("Template Image")).onFirst().performClick()
            compose.waitForIdle()
            scenario.onActivity { assertEquals("cat-intro", it.vm.value.templateStateHolder.value.id.let { id -> it.vm.value.findTemplate(id)!!.categoryId }) }
            compose.onAllNodes(hasText("Close")).onFirst().assertIsDisplayed().performClick()
            compose.waitForIdle()
            val editor: Intent = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, editor.component?.className)
            assertEquals(101, editor.getIntExtra("MAIN_ACTIVITY_EFFECT_ID", -1))
        }
    }
}
