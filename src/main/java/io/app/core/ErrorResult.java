package io.app.core;

/** A repository call that failed, with the message to show. */
public final class ErrorResult<T> extends ApiResult<T> {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorResult(message=" + this.message + ')';
    }
}
