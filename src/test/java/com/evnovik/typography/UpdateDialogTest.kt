package com.evnovik.typography

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import io.app.core.UpdateDialogKt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J18: the in-app update prompt; its update button and its close button reach their callbacks. */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out.add(node)
        node.children.forEach { collect(it, out) }
    }

    @Test
    fun updateAndCloseReachTheirCallbacks() {
        var updates = 0
        var closes = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { UpdateDialogKt.UpdateDialog({ updates++ }, { closes++ }, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = mutableListOf<SemanticsNode>()
        collect(findRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode, nodes)
        val clickable = nodes.filter { SemanticsActions.OnClick in it.config }
        assertEquals(2, clickable.size)
        clickable.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, updates)
        assertEquals(1, closes)
    }
}
