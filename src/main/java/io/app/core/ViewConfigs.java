/*
 * Holds the system tap timeout, read once from ViewConfiguration when the class loads, plus a
 * baseline constant of zero.
 */
package io.app.core;

import android.view.ViewConfiguration;

public final class ViewConfigs {
  public static final int baseline = 0;
  /**
   * Tap timeout reported by {@link ViewConfiguration}.
   */
  public static final long tapTimeout;

  static {
    long timeout = ViewConfiguration.getTapTimeout();
    tapTimeout = timeout;
  }

}
