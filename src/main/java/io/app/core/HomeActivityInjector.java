/*
 * Runs member injection for the home activity when its context becomes available. The injected
 * flag is set before injecting, so later context callbacks on the same owner skip it.
 */
package io.app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evnovik.typography.ui.home.ComposeHomeActivity;

public class HomeActivityInjector implements OnContextAvailableListener {

  public final BaseHomeActivity owner;

  public HomeActivityInjector(BaseHomeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!owner.injected) {
      owner.injected = true;

      ((ActivityComponent) owner.generatedComponent())
          .injectHome((ComposeHomeActivity) owner);
    }
  }
}
