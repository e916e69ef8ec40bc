/*
 * Callback that receives a Task of the given result type through onComplete.
 */
package io.app.core;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
