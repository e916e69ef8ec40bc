package io.app.core;

/** A repository call that succeeded, with its value. */
public final class SuccessResult<T> extends ApiResult<T> {
    public final T value;

    public SuccessResult(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SuccessResult(value=" + this.value + ')';
    }
}
