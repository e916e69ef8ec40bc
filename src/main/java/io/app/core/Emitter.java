/*
 * Suspending sink that receives values one at a time through emit.
 */
package io.app.core;
import kotlin.coroutines.Continuation;


import kotlin.Unit;
public abstract interface Emitter<T> {
    public abstract Object emit(T value, Continuation<? super Unit> completion);
}
