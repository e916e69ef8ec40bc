/*
 * Delivers one listener parcel under a task name through the owner's dispatcher. Each run calls
 * prepare before dispatch.
 */
package io.app.core;

public final class ListenerTask implements Runnable {
  public final ListenerHost owner;
  public final EventParcel listener;
  public final String taskName;

  public ListenerTask(
    ListenerHost owner,
    EventParcel listener,
    String taskName
  ) {
    this.owner = owner;
    this.listener = listener;
    this.taskName = taskName;
  }

  @Override
  public final void run() {
    this.owner.dispatcher.prepare();
    this.owner.dispatcher.dispatch(this.listener, this.taskName);
  }
}
