/*
 * Read-only view of a span's start, end and duration.
 */
package io.app.core;

public interface TimeRange {
  long getStartTime();
  long getEndTime();
  long getDuration();
}
