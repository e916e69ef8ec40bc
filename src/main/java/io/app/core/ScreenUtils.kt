/*
 * Converts dp to pixels by multiplying by the display density: 16 dp at density 2.5 gives 40 px.
 */
package io.app.core

import android.content.Context

/** Screen measures. */
class ScreenUtils {
    companion object {
        fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density
    }
}
