/*
 * Completion listener that carries a task callback, an index and a start and end time, and on each
 * event hands all four to the received TaskSource's dispatchEvent.
 */
package io.app.core;

public final class EventDispatchListener implements CompletionSource.CompletionListener {
  public final TaskSource.TaskListener callback;
  public final int index;
  public final long startTimeUs;
  public final long endTimeUs;

  public EventDispatchListener(
      TaskSource.TaskListener callback,
      int index,
      long startTimeUs,
      long endTimeUs) {
    this.callback = callback;
    this.index = index;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
  }

  @Override
  public final void onEvent(Object listener) {
    // The event argument must be a TaskSource; any other object makes the cast throw
    // ClassCastException.
    TaskSource.TaskListener callback = this.callback;
    int index = this.index;
    long startTimeUs = this.startTimeUs;
    long endTimeUs = this.endTimeUs;
    ((TaskSource) listener)
        .dispatchEvent(callback, index, startTimeUs, endTimeUs);
  }
}
