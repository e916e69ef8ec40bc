/*
 * Disposable handle that also exposes its parent Job and a boolean-returning
 * cancelChild(Throwable).
 */
package io.app.core;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;

public interface ParentJob extends DisposableHandle {
    public Job getParent();

    public boolean cancelChild(Throwable cause);
}
