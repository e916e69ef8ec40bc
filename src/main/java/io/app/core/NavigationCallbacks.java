package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.IntentSender;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;
import com.evnovik.typography.ui.home.HomeVm;

public final class NavigationCallbacks implements CompletionSource.CompletionListener, ListenerRegistry3.ItemListener, ResultCallback4 {
   public final Object host;
   public final Object payload;

   @Override
   public final void onFailure(final Object task) {
      TaskSource.TaskListener listener = (TaskSource.TaskListener) this.host;
      Exception exception = (Exception) this.payload;
      ((TaskSource)task).dispatch(listener, exception);
   }

   public NavigationCallbacks(Object host, Object payload) {
      this.host = host;
      this.payload = payload;
   }
}
