/*
 * Puts reading the current time in milliseconds behind one method, so the clock source can be
 * replaced.
 */
package io.app.core;

public interface TimeSource {

  long currentMillis();
}
