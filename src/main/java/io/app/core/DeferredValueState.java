/*
 * Wraps a Kotlin Lazy as a Compose State, so the producer runs on the first getValue and later
 * reads return the cached result.
 */
package io.app.core;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;


import kotlin.jvm.internal.Intrinsics;
public final class DeferredValueState<T> implements State<T> {
    public final kotlin.Lazy state;

    @Override
    public T getValue() {
        T t = (T) this.state.getValue();
        return t;
    }

    public DeferredValueState(Function0<? extends T> valueProducer) {
        Intrinsics.checkNotNullParameter(valueProducer, "valueProducer");
        // The default lazy mode is synchronized, so the producer runs once even when several
        // threads read it.
        this.state = kotlin.LazyKt.lazy(valueProducer);
    }
}
