package io.app.core;

import android.content.Context;

import com.evnovik.typography.ui.home.ComposeHomeActivity;

public class HomeActivityInjector implements ContextAvailableListener {

  public final BaseHomeActivity owner;

  public HomeActivityInjector(BaseHomeActivity owner) {
    this.owner = owner;
  }

  @Override
  public void inject(Context context) {
    // The flag is set before injecting, so later calls skip it; owner must be a
    // ComposeHomeActivity.
    if (!owner.injected) {
      owner.injected = true;

      ((ComposeHomeActivityInjector) owner.generatedComponent())
          .injectComposeHomeActivity((ComposeHomeActivity) owner);
    }
  }
}
