/*
 * Event callback that attaches its target listener to the task source it receives when kind is 0,
 * and detaches it for any other kind.
 */
package io.app.core;

public final class SubscriptionAction implements CompletionSource.CompletionListener {

    public final TaskSource.TaskListener target;
    public final int kind;

    public SubscriptionAction(TaskSource.TaskListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (this.kind) {
            case 0:
                TaskSource.TaskListener listener = this.target;
                // The event object must be a TaskSource; anything else fails the cast.
                TaskSource source = (TaskSource) obj;
                source.onAttached(listener);
                break;
            default:
                TaskSource.TaskListener listener2 = this.target;
                ((TaskSource) obj).onDetached(listener2);
                break;
        }
    }
}
