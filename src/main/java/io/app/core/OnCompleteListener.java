package io.app.core;

/**
 * Callback that receives the PendingTask that completed.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(PendingTask task);
}
