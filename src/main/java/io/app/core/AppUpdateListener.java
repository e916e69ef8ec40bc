/*
 * Handles the result of the Play app-update check. When an update is available and the checked
 * update type is allowed, it asks the home view model's update manager to start that update flow
 * on the given activity.
 */
package io.app.core;

import android.app.Activity;
import android.content.IntentSender;

import com.evnovik.typography.ui.home.HomeVm;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.jvm.internal.Intrinsics;

/**
 * The home screen's app-update listener (taken out of the R8-merged NavigationCallbacks): with an
 * update available that may be installed at once, starts the update flow (request code 100).
 */
public final class AppUpdateListener implements OnSuccessListener<AppUpdateInfo> {
   /**
    * Both are stored as Object and cast on each success, so host must be a HomeVm and payload an
    * Activity, or the cast throws.
    */
   public final Object host;
   public final Object payload;

   @Override
   public final void onSuccess(final AppUpdateInfo o) {
      HomeVm vm = (HomeVm) host;
      Activity activity = (Activity)payload;
      final AppUpdateInfo installResult = (AppUpdateInfo)o;
      Intrinsics.checkNotNullParameter((Object)vm, "");
      Intrinsics.checkNotNullParameter((Object)activity, "$activity");
      // The same update type is checked here and requested below, so the flow starts only for a
      // type Play reports as allowed.
      if (installResult.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && installResult.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
         try {
            // The flow's result goes back to the activity under request code 100.
            vm.getUpdateManager().startUpdateFlowForResult(installResult, 1, activity, 100);
         } catch (IntentSender.SendIntentException e) {
            // A failure to send the update intent is rethrown unchecked rather than skipping the
            // update.
            throw new RuntimeException(e);
         }
      }
   }

   public AppUpdateListener(Object host, Object payload) {
      this.host = host;
      this.payload = payload;
   }
}
