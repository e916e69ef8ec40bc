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

   @Override
   public final void onSuccess(final Object o) {
      HomeVm vm = (HomeVm) host;
      Activity activity = (Activity)payload;
      final AppUpdateInfo installResult = (AppUpdateInfo)o;
      Intrinsics.checkNotNullParameter((Object)vm, "");
      Intrinsics.checkNotNullParameter((Object)activity, "$activity");
      if (installResult.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && installResult.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
         try {
            vm.getUpdateManager().startUpdateFlowForResult(installResult, 1, activity, 100);
         } catch (IntentSender.SendIntentException e) {
            throw new RuntimeException(e);
         }
      }
   }


   public NavigationCallbacks(Object host, Object payload) {
      this.host = host;
      this.payload = payload;
   }
}
