/*
 * Callback that maps a finished Task to a continuation result and may throw.
 */
package io.app.core;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
