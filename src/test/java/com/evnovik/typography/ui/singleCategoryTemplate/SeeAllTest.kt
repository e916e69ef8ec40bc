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
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performScrollToIndex
import io.app.core.ErrorViewKt
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.click
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.semantics.SemanticsProperties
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import io.app.core.GoogleSignUpParams
import io.app.core.LoadResult
import io.app.core.PrefsHelper
import io.app.core.UserService
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/**
 * Logged in, the home tab's "See all" opens the category's screen (SingleCategoryScreenKt over
 * SingleCategoryVm) with its first 20 templates from the backend stand-in; a template favourited on home shows
 * favourited there, so its heart removes it on the backend; a card click opens the template sheet, whose button
 * starts the editor with that template's tileId;
 * swiped by touch to its last card, the screen appends the category's next page (its 21st and 22nd templates) once;
 * a refused next page keeps the cards shown, its error after them, and its retry asks for that page again.
 */
@RunWith(RobolectricTestRunner::class)
class SeeAllTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private var backend: BackendStandIn = startAppBackend("5f3c2a9e8b7d6c41").also {
        val auth = runBlocking { UserService().googleSignUp(GoogleSignUpParams("ana@example.com", "Ana", "g-1", null)) }
        PrefsHelper.saveValue((auth as LoadResult.Success).value.token)
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = backend.stop()

    @Test
    fun seeAllPagesItsCardsWhoseHeartAndSheetWork() {
        val home = ActivityScenario.launch(ComposeHomeActivity::class.java)
        compose.waitFor(hasText("Intros"))
        compose.onAllNodes(hasContentDescription("Favorite Icon")).onFirst().performClick()
        compose.waitUntil(10_000) { (backend.snapshot()["favourites"] as Map<*, *>).values.singleOrNull() == listOf("tpl-text-1") }
        compose.onAllNodes(hasText("See all")).onFirst().performClick()
        compose.waitForIdle()
        val seeAll: Intent = shadowOf(app).nextStartedActivity
        assertEquals(ComposeSingleCategoryActivity::class.java.name, seeAll.component?.className)
        assertEquals("cat-intro", seeAll.getStringExtra(ComposeSingleCategoryActivity.EXTRA_ID))
        home.close()

        ActivityScenario.launch<ComposeSingleCategoryActivity>(seeAll).use { scenario ->
            compose.waitFor(hasText("Intros"))
            compose.waitFor(hasContentDescription("Template Image"))
            scenario.onActivity { assertNull(it.vm.value.findTemplate("tpl-text-22")) }
            compose.onAllNodes(hasContentDescription("Favorite Icon")).onFirst().performClick()
            compose.waitUntil(10_000) { (backend.snapshot()["favourites"] as Map<*, *>).values.singleOrNull() == emptyList<String>() }
            compose.onAllNodes(hasContentDescription("Template Image")).onFirst().performClick()
            compose.waitForIdle()
            scenario.onActivity { assertEquals("cat-intro", it.vm.value.templateStateHolder.value.id.let { id -> it.vm.value.findTemplate(id)!!.categoryId }) }
            compose.onAllNodes(hasText("Close")).onFirst().assertIsDisplayed().performClick()
            compose.waitForIdle()
            val editor: Intent = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, editor.component?.className)
            assertEquals(101, editor.getIntExtra("MAIN_ACTIVITY_EFFECT_ID", -1))
            // A tap above the sheet closes it. Swiped up by touch to the grid's end (the cards' compositions are reused as
            // they scroll away), the screen appends the category's next page once and ends on its last card.
            compose.onNode(hasContentDescription("Close sheet")).performTouchInput { click(percentOffset(0.5f, 0.1f)) }
            compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Close sheet")).fetchSemanticsNodes().isEmpty() }
            val grid = compose.onAllNodes(hasScrollToIndexAction()).onFirst()
            fun shown() = shown(scenario)
            fun atEnd() = grid.fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange].let { it.value() >= it.maxValue() }
            var swipes = 0
            while (!(shown().size > 20 && atEnd()) && swipes++ < 40) {
                grid.performTouchInput { swipeUp() }
                compose.waitForIdle()
            }
            val ids = shown()
            assertEquals(ids.distinct(), ids)
            assertEquals("tpl-text-22", ids.last())
            assertTrue(atEnd())
        }
    }

    /** The ids of the templates See all shows (none unless its category loaded). */
    private fun shown(scenario: ActivityScenario<ComposeSingleCategoryActivity>): List<String> {
        var ids = emptyList<String>()
        scenario.onActivity { ids = (it.vm.value.categories.result.value as? LoadResult.Success)?.value?.templates.orEmpty().map { t -> t.fragments.templatePayload.templateId } }
        return ids
    }

    /**
     * The next page refused (the backend down) keeps the 20 cards shown and shows its error after them; its retry (the
     * backend up again) asks for the page at offset 20, whose card (the category's last) is added after them.
     */
    @Test
    fun aRefusedNextPageKeepsTheCardsAndItsRetryAddsThePage() {
        // Logged out: the backend started again knows no token.
        PrefsHelper.saveValue(null)
        ActivityScenario.launch(ComposeHomeActivity::class.java).use {
            compose.waitFor(hasText("Intros"))
            compose.onAllNodes(hasText("See all")).onFirst().performClick()
            compose.waitForIdle()
        }
        ActivityScenario.launch<ComposeSingleCategoryActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            compose.waitFor(hasContentDescription("Template Image"))
            val first = shown(scenario)
            assertEquals(20, first.size)
            val port = backend.port()
            backend.stop()
            val grid = compose.onAllNodes(hasScrollToIndexAction()).onFirst()
            grid.performScrollToIndex(19)
            // The error is the grid's 21st item, after the 20 cards.
            compose.waitUntil(10_000) { runCatching { grid.performScrollToIndex(20) }.isSuccess }
            compose.waitFor(hasText(ErrorViewKt.DEFAULT_TITLE))
            assertEquals(first, shown(scenario))
            val error = compose.onNode(hasText(ErrorViewKt.DEFAULT_TITLE)).fetchSemanticsNode().boundsInRoot
            assertTrue(compose.onAllNodes(hasContentDescription("Template Image")).fetchSemanticsNodes().all { it.boundsInRoot.bottom <= error.top })
            backend = BackendStandIn.start(port)
            // The Upgrade band over the screen's foot covers the button's upper half: the tap goes below it.
            compose.onNode(hasText("Retry") and hasClickAction()).performTouchInput { click(percentOffset(0.5f, 0.9f)) }
            compose.waitUntil(10_000) { shown(scenario).size > 20 }
            assertEquals(first + "tpl-text-22", shown(scenario))
            compose.waitForIdle()
            compose.onNode(hasText(ErrorViewKt.DEFAULT_TITLE)).assertDoesNotExist()
        }
    }
}
