package io.app.core

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue

/**
 * The purchase screen's grid: the upsell header (ProUpsellContent); when the plans can't be had, billing's error with its retry (ActionMessage, retry
 * asks billing again); then the paywall card (plans, continue, privacy policy) across the width.
 */
class TopBarAction(val context: Context, val viewModel: LifecycleCallbacks2, val changed: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            ProUpsellContent(viewModel).invoke(this, currentComposer, 0)
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            val state by viewModel.sessionFlow().collectAsState()
            val result = state.result
            if (result is LoadResult.LoadError) {
                @Suppress("UNCHECKED_CAST")
                ActionMessageKt.ActionMessage(result.message, ActivityAction2(viewModel, context) as () -> Unit, currentComposer, 0)
            }
        }
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            ProPurchaseScreenKt.ProPurchaseHeader(viewModel, currentComposer, changed and 14)
        }
    }
}
