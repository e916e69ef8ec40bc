package com.evnovik.typography.ui.home.tabs.elementTab

import com.evnovik.typography.ui.home.waitFor
import android.content.Context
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
import stubs.backend.BackendStandIn

/**
 * The elements tab reaches the element type view through ElementTypeViewDestination's route;
 * the LOGO filter pages the backend's LOGO elements until a page comes back empty, and a card opens the element's
 * sheet on the home screen; back with the sheet open hides the sheet and the tab stays.
 */
@RunWith(RobolectricTestRunner::class)
class ElementsTabTest {
    private val backend: BackendStandIn = startAppBackend("5f3c9a1be2d4c6a8")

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
}
