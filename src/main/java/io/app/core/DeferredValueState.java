package io.app.core;


import kotlin.jvm.internal.Intrinsics;
public final class DeferredValueState<T> implements ValueSource<T> {
    public final ValueHolder4 state;

    @Override
    public T getValue() {
        // Unchecked cast. The holder is assumed to yield what valueProducer produces.
        T t = (T) this.state.getValue();
        return t;
    }

    public DeferredValueState(ValueFactory<? extends T> valueProducer) {
        Intrinsics.checkNotNullParameter(valueProducer, "valueProducer");
        this.state = UiHelpers.lazyValue(valueProducer);
    }
}
