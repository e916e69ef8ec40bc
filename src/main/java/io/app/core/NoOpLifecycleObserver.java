package io.app.core;

/**
 * An implementation of {@link ComponentLifecycleListener} that does nothing
 */
public class NoOpLifecycleObserver implements ComponentLifecycleListener {
  /**
   * Subclasses can override only the callbacks they need.
   */
  @Override
  public void onDestroy() {
    // no-op
  }

  @Override
  public void onStart() {
    // no-op
  }

  @Override
  public void onStop() {
    // no-op
  }
}
