package com.evnovik.typography.ui.home.tabs.elementTab

import com.evnovik.typography.ui.home.waitFor
import com.evnovik.typography.ui.home.logsAfterAFrame
import android.content.Context
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onLast
import io.app.core.ErrorViewKt
import android.provider.Settings
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import androidx.test.espresso.Espresso
import androidx.test.core.app.ApplicationProvider
import com.evnovik.typography.ui.home.ComposeHomeActivity
import com.evnovik.typography.ui.home.HomeVm
import com.evnovik.typography.ui.home.startAppBackend
import io.app.core.ElementState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import stubs.backend.BackendStandIn

/**
 * The elements tab reaches the element type view through ElementTypeViewDestination's route;
 * the LOGO filter pages the backend's LOGO elements until a page comes back empty, and a card opens the element's
 * sheet on the home screen; back with the sheet open hides the sheet and the tab stays. A failed next page is asked
 * once and shows the error view, whose retry loads it.
 */
@RunWith(RobolectricTestRunner::class)
class ElementsTabTest {
    private var backend: BackendStandIn = startAppBackend("5f3c9a1be2d4c6a8")

    @get:Rule
    val compose = createAndroidComposeRule<ComposeHomeActivity>()

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun elementsOfTheChosenTypeArePagedAndOpenTheSheet() {
        compose.waitFor(hasText("Intros"))
        compose.onAllNodes(hasText("Elements") and isSelectable()).onFirst().performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasText("LOGO") and isSelectable()).onFirst().performClick()
        compose.waitFor(hasContentDescription("Template Image"))
        compose.waitForIdle()
        // The catalog's three LOGO templates came in the first page; the list scrolls to the third.
        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToIndex(2)
        compose.waitForIdle()
        compose.onAllNodes(hasContentDescription("Template Image")).onFirst().performClick()
        compose.waitForIdle()
        val selected = ViewModelProvider(compose.activity)[HomeVm::class.java].selectedElement.value as ElementState.ElementStateHolder
        assertEquals("LOGO", selected.elementState.element.rawType)
        compose.onNodeWithContentDescription("Close sheet").assertExists()
        Espresso.pressBack()
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Close sheet").assertDoesNotExist()
        compose.onAllNodes(hasText("Elements") and isSelectable()).onFirst().assertIsSelected()
    }

    /** The element type view's pages that failed (ElementTypeVm logs each). */
    private fun failedPages(): Int = compose.logsAfterAFrame("ElementsTabVm", "loadElementTabScreenStateError")

    /**
     * The TEXT elements' next page, asked when the first page's last card shows, fails while the backend is down: it is
     * asked once and the error view shows; its retry (the backend up again) brings the page's card, the catalog's last
     * TEXT template.
     */
    @Test
    fun aFailedNextPageIsAskedOnceAndItsRetryLoadsIt() {
        compose.waitFor(hasText("Intros"))
        compose.onAllNodes(hasText("Elements") and isSelectable()).onFirst().performClick()
        compose.waitFor(hasContentDescription("Template Image"))
        val port = backend.port()
        backend.stop()
        val list = compose.onAllNodes(hasScrollToIndexAction()).onFirst()
        list.performScrollToIndex(19)
        // The failed answer is taken while another coroutine runs unconfined on the main thread, so coroutines launched
        // from it wait for that one to end: the error still shows.
        runBlocking { launch(Dispatchers.Unconfined) { compose.waitUntil(10_000) { failedPages() > 0 } } }
        runCatching { compose.waitUntil(2_000) { failedPages() > 1 } }
        assertEquals(1, failedPages())
        // The error view is below the last card.
        list.performScrollToIndex(20)
        compose.waitFor(hasText(ErrorViewKt.DEFAULT_TITLE))
        backend = BackendStandIn.start(port)
        compose.onNode(hasText("Retry") and hasClickAction()).performClick()
        // Scrolled to the list's 21st item, with no error and nothing loading: it is the next page's card.
        val loading = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)
        compose.waitUntil(10_000) {
            runCatching { list.performScrollToIndex(20) }.isSuccess
                && compose.onAllNodes(hasText(ErrorViewKt.DEFAULT_TITLE)).fetchSemanticsNodes().isEmpty()
                && compose.onAllNodes(loading).fetchSemanticsNodes().isEmpty()
        }
        compose.onAllNodes(hasContentDescription("Template Image")).onLast().performClick()
        compose.waitForIdle()
        val selected = ViewModelProvider(compose.activity)[HomeVm::class.java].selectedElement.value as ElementState.ElementStateHolder
        assertEquals("tpl-text-22", selected.elementState.element.templateId)
        assertEquals(1, failedPages())
    }
}
