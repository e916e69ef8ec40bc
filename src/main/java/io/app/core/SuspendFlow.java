/*
 * Contract for a source whose suspending collect sends values to an emitter.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface SuspendFlow<T> {
    Object collect(Emitter<? super T> emitter, Continuation<? super Unit> continuation);
}
