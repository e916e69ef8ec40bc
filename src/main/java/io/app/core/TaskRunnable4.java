/*
 * Runnable that applies a config task through the owner's handler, calling prepare first and apply
 * second.
 */
package io.app.core;

public final class TaskRunnable4 implements Runnable {
  public final ConfigUpdater owner;
  public final ConfigData task;

  public TaskRunnable4(ConfigUpdater owner, ConfigData task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    owner.handler.prepare();
    owner.handler.apply(task);
  }
}
