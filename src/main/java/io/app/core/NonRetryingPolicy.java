/*
 * Retry policy whose isRetryable answers false for every throwable, including null.
 */
package io.app.core;

public final class NonRetryingPolicy extends RetryPolicyBase {
    public NonRetryingPolicy(Listener listener) {
        super(listener);
    }

    @Override
    public boolean isRetryable(Throwable th) {
        return false;
    }
}
