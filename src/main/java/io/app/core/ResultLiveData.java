/*
 * Publishes results as ValueHolder objects through setValue. Success sets level 2 and carries the
 * value. Error sets level 4 and carries the bundle in extra. Empty sets level 5 and carries
 * neither. Each call allocates a fresh holder, so observers never see an earlier holder change.
 */
package io.app.core;

public class ResultLiveData<T> extends MutableFlag<ValueHolder<T>> {
    public void emitSuccess(T t) {
        ValueHolder<T> valueHolder = new ValueHolder<>();
        valueHolder.level = 2;
        valueHolder.value = t;
        valueHolder.extra = null;
        setValue(valueHolder);
    }

    public void emitError(TemplateBundle wishItemTemplate) {
        ValueHolder<T> valueHolder = new ValueHolder<>();
        valueHolder.level = 4;
        valueHolder.value = null;
        valueHolder.extra = wishItemTemplate;
        setValue(valueHolder);
    }

    public void emitEmpty() {
        ValueHolder<T> valueHolder = new ValueHolder<>();
        valueHolder.level = 5;
        valueHolder.value = null;
        valueHolder.extra = null;
        setValue(valueHolder);
    }
}
