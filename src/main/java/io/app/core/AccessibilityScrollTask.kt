/*
 * Works out how far each scroll axis has moved since the last run and, when either axis moved,
 * reports the scroll to accessibility services through the helper. It first sends a subtree
 * content-changed event for the target's virtual view. It then sends a scrolled event with the
 * current and maximum offsets and, on API 28 or later, the deltas. Last, it stores the current
 * axis values in the shared scroll state as the baseline for the next call.
 */
package io.app.core

import android.os.Build
import android.view.accessibility.AccessibilityEvent

internal class AccessibilityScrollTask(
    private val scrollState: ScrollState,
    private val helper: AccessibilityHelper
) : () -> Unit {
    override fun invoke() {
        val xAxis = scrollState.xScroll
        val yAxis = scrollState.yScroll
        val lastX = scrollState.previousX
        val lastY = scrollState.previousY

        // An axis with no state or no stored previous value counts as unmoved. For example, on the
        // first run previousX is null, so deltaX is 0.
        val deltaX = if (xAxis != null && lastX != null) {
            xAxis.value() - lastX
        } else {
            0f
        }
        val deltaY = if (yAxis != null && lastY != null) {
            yAxis.value() - lastY
        } else {
            0f
        }

        if (deltaX != 0f || deltaY != 0f) {
            val virtualViewId = helper.virtualViewId(scrollState.target)

            helper.sendEventForVirtualView(
                virtualViewId,
                AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE
            )

            val scrollEvent = helper.createEvent(
                virtualViewId,
                AccessibilityEvent.TYPE_VIEW_SCROLLED
            )

            if (xAxis != null) {
                scrollEvent.scrollX = xAxis.value().toInt()
                scrollEvent.maxScrollX = xAxis.max().toInt()
            }

            if (yAxis != null) {
                scrollEvent.scrollY = yAxis.value().toInt()
                scrollEvent.maxScrollY = yAxis.max().toInt()
            }

            if (Build.VERSION.SDK_INT >= 28) {
                AccessibilityHelper.Api28.setScrollDelta(scrollEvent, deltaX.toInt(), deltaY.toInt())
            }

            helper.sendEvent(scrollEvent)
        }

        // The baseline is updated even when nothing moved, so the next call measures from the
        // latest value.
        if (xAxis != null) {
            scrollState.previousX = xAxis.value()
        }

        if (yAxis != null) {
            scrollState.previousY = yAxis.value()
        }
    }
}
