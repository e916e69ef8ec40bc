package io.app.core;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * An implementation of {@link LifecycleListener} that does nothing
 */
public class NoOpLifecycleObserver implements LifecycleListener {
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
