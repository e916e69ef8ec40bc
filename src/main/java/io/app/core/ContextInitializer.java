/*
 * Callback that runs one-time setup against an Android Context.
 */
package io.app.core;

import android.content.Context;

public interface ContextInitializer {
  void initialize(Context context);
}
