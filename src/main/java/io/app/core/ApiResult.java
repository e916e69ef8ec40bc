package io.app.core;

/**
 * Outcome of a repository call (UserRepository): a {@link SuccessResult} with the value or an
 * {@link ErrorResult} with the message to show.
 */
public abstract class ApiResult<T> {
    ApiResult() {
    }
}
