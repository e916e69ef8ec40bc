package io.app.core

import kotlin.coroutines.coroutineContext

/**
 * Base for flows whose block runs against a [CollectContinuation], which is released once collection ends.
 */
abstract class AbstractFlow<T> : SuspendFlow<T> {
    @Suppress("LeakingThis")
    override suspend fun collect(collector: Emitter<T>) {
        val safeCollector = CollectContinuation(collector, coroutineContext)
        try {
            (this as BlockFlow<T>).block(safeCollector)
        } finally {
            // Released in finally so the continuation is freed even when the block throws or the
            // collection is cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
