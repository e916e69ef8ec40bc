/*
 * Holds first and last timestamps for its owner, both starting at -1 before any value is stored.
 */
package io.app.core;

public final class TimestampTracker {
  public final TrackedSource owner;
  public long firstTimestamp;
  public long lastTimestamp;

  public TimestampTracker(TrackedSource owner) {
    this.owner = owner;
    firstTimestamp = -1;
    lastTimestamp = -1;
  }
}
