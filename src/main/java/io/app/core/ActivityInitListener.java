/*
 * Runs member injection for the host activity once, when a context first becomes available,
 * through the host's generated component.
 */
package io.app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evnovik.typography.MainActivity;

public class ActivityInitListener implements OnContextAvailableListener {
  public final  MainActivityBase host;

  public ActivityInitListener(MainActivityBase activity) {
    this.host = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    MainActivityBase hostActivity = this.host;
    // The flag is set before attaching, so any later context-available callback finds it true and
    // skips injection; each host is attached at most once here.
    if (!hostActivity.injected) {
      hostActivity.injected = true;
      ((MainActivityHook) hostActivity.generatedComponent()).attachTo((MainActivity) hostActivity);
    }
  }
}
