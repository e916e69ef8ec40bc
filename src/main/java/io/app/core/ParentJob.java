package io.app.core;

/**
 * A cancellable job that exposes its parent and can be asked to cancel a child for a given cause.
 */
public interface ParentJob extends Cancellable {
    public Listener getParent();

    public boolean cancelChild(Throwable cause);
}
