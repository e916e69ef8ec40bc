/*
 * Handles a tap on the editor's bottom navigation bar, where the item id decides which panel
 * fragment the host activity shows, each under its own tag. host and payload are stored untyped
 * and cast on every selection, so they must be a MainActivity and an AudioPanelFragment. Returning
 * true marks the tapped item as selected, while an unknown id returns false and the bar's
 * selection stays as it was.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;

/**
 * The editor's panel menu (NavigationCallbacks' menu listener, taken out of that R8-merged class):
 * text, background and audio switch MainActivity's panel. host is the MainActivity, payload its
 * audio panel.
 */
public final class PanelMenuListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   public final Object host;
   public final Object payload;

   @Override
   public final boolean onNavigationItemSelected(final MenuItem item) {
      final AudioPanelFragment extra = (AudioPanelFragment) this.payload;
      final MainActivity activity = (MainActivity) this.host;
      final int n = MainActivity.stable;
      // Each argument is null-checked before use, so a null host, payload or item fails here
      // instead of inside showFragment.
      Intrinsics.checkNotNullParameter((Object)activity, SessionTracker.decrypt(4189174140139677611L));
      Intrinsics.checkNotNullParameter((Object)extra, SessionTracker.decrypt(4189174110074906539L));
      Intrinsics.checkNotNullParameter((Object)item, SessionTracker.decrypt(4189174058535298987L));
      final boolean b = true;
      // The audio panel is the fragment stored at construction, while the background and
      // foreground fragments are fetched from the activity at the moment of the tap.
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

   public PanelMenuListener(Object host, Object payload) {
      this.host = host;
      this.payload = payload;
   }
}
