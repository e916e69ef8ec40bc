/*
 * One callback object serves several listener interfaces, and the method that runs decides how its
 * two fields, host and payload, are cast. On failure it forwards a stored exception to a task
 * listener. On bottom-navigation selection it switches MainActivity fragments. On success it
 * starts an update flow through HomeVm. An instance works only with the interface its constructor
 * arguments were chosen for, because the casts throw on other types.
 */
package io.app.core;

import android.app.Activity;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;
import com.evnovik.typography.ui.home.HomeVm;

public final class NavigationCallbacks implements CompletionSource.CompletionListener, ListenerRegistry3.ItemListener, BottomNavigationView.OnNavigationItemSelectedListener, ResultCallback4 {
   public final Object host;
   public final Object payload;

   @Override
   public final void onFailure(final Object task) {
      // Here host must be the task listener and payload the exception, and the incoming task
      // dispatches them.
      TaskSource.TaskListener listener = (TaskSource.TaskListener) this.host;
      Exception exception = (Exception) this.payload;
      ((TaskSource)task).dispatch(listener, exception);
   }

   @Override
   public final boolean onNavigationItemSelected(final MenuItem item) {
      final AudioPanelFragment extra = (AudioPanelFragment) this.payload;
      final MainActivity activity = (MainActivity) this.host;
      final int n = MainActivity.stable;
      Intrinsics.checkNotNullParameter((Object)activity, SessionTracker.decrypt(4189174140139677611L));
      Intrinsics.checkNotNullParameter((Object)extra, SessionTracker.decrypt(4189174110074906539L));
      Intrinsics.checkNotNullParameter((Object)item, SessionTracker.decrypt(4189174058535298987L));
      final boolean b = true;
      // Ids outside the three menu entries return false, so the bottom bar does not mark the item
      // selected. Each matched entry shows its fragment under its own tag and returns true.
      switch (item.getItemId()) {
         default: {
            return false;
         }
         case R.id.menu_main_audio: {
            activity.showFragment(extra, SessionTracker.decrypt(4189173959751051179L));
            break;
         }
         case R.id.menu_main_background: {
            activity.showFragment(activity.getBackgroundFragment(), SessionTracker.decrypt(4189173989815822251L));
            break;
         }
         case R.id.menu_main_foreground: {
            activity.showFragment(activity.getForegroundFragment(), SessionTracker.decrypt(4189174019880593323L));
            break;
         }
      }
      return b;
   }

   @Override
   public final void onSuccess(final Object o) {
      HomeVm vm = (HomeVm) host;
      Activity activity = (Activity)payload;
      final NotificationActions installResult = (NotificationActions)o;
      Intrinsics.checkNotNullParameter((Object)vm, "");
      Intrinsics.checkNotNullParameter((Object)activity, "$activity");
      // The flow starts only when requestCode is 2 and an intent exists for Flags.of(1). The
      // result, the activity and request code 100 are then handed to the update manager.
      if (installResult.requestCode == 2 && installResult.getIntentFor(Flags.of(1)) != null) {
         vm.updateManager.startUpdateFlow(installResult, 1, activity, 100);
      }
   }


   public NavigationCallbacks(Object host, Object payload) {
      this.host = host;
      this.payload = payload;
   }
}
