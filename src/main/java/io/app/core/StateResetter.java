/*
 * Resets a DebouncedScheduler under the scheduler's own monitor, clearing batching before calling
 * schedule(0L) so that call sees it false.
 */
package io.app.core;

public final class StateResetter implements Resettable {
  public final DebouncedScheduler owner;

  public StateResetter(DebouncedScheduler owner) {
    this.owner = owner;
  }

  @Override
  public final void reset() {
    synchronized (owner) {
      owner.batching = false;
      owner.schedule(0L);
    }
  }
}
