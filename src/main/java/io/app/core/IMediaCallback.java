package io.app.core;

import android.os.IInterface;

public interface IMediaCallback extends IInterface {
  /**
   * Receives the request wrapped in an ObjectWrapper and reports a boolean result.
   */
  boolean onResult(ObjectWrapper request);
}
