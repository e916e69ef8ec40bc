package io.app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The music library sheet's load, started in the view model's scope. */
class LoadAssetsBlock(private val viewModel: LibraryViewModel, unused: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch { viewModel.load() }
        return Unit
    }
}
