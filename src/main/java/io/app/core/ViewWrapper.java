/*
 * Holder for a single View; both deprecated constructors store the view and ignore every other
 * argument.
 */
package io.app.core;

import android.view.View;

public final class ViewWrapper {

  public final View view;

  @Deprecated
  public ViewWrapper(View view, int signalAuth) {
    this.view = view;
  }

  @Deprecated
  public ViewWrapper(View view, int signalAuth, String requestId) {
    this.view = view;
  }
}
