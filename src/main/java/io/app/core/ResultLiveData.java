package io.app.core;

/**
 * Status codes are 2 for data, 4 for failure with a bundle, and 5 for completed. Each publish
 * sends a fresh holder, so earlier ones stay unchanged.
 */
public class ResultLiveData<T> extends MutableFlag<ValueHolder<T>> {
    public void publishData(T t) {
        ValueHolder<T> valueHolder = new ValueHolder<>();
        valueHolder.status = 2;
        valueHolder.data = t;
        valueHolder.bundle = null;
        publish(valueHolder);
    }

    public void publishFailure(TemplateBundle wishItemTemplate) {
        ValueHolder<T> valueHolder = new ValueHolder<>();
        valueHolder.status = 4;
        valueHolder.data = null;
        // A failure carries only the bundle, and its data is always null.
        valueHolder.bundle = wishItemTemplate;
        publish(valueHolder);
    }

    public void publishCompleted() {
        ValueHolder<T> valueHolder = new ValueHolder<>();
        valueHolder.status = 5;
        valueHolder.data = null;
        valueHolder.bundle = null;
        publish(valueHolder);
    }
}
