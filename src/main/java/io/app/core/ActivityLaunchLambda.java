/*
 * Zero-argument callback that casts the context to Activity and hands it to the handler, then
 * launches a DrawerSuspendBlock for the drawer state on the given scope, and returns Unit.
 */
package io.app.core;

import android.app.Activity;
import android.content.Context;

public final class ActivityLaunchLambda extends LambdaBase implements ErrorThrowable {
   public final ActivityHandler handler;
   public final Context context;
   public final CoroutineScopeReceiver scope;
   public final NavigationDrawerState drawerState;

   public ActivityLaunchLambda(ActivityHandler handler, Context context, CoroutineScopeReceiver scope, NavigationDrawerState drawerState) {
      super(0);
      this.handler = handler;
      this.context = context;
      this.scope = scope;
      this.drawerState = drawerState;
   }

   @Override
   public Object invoke() {
      // The handler finishes before the drawer coroutine is launched; a context that is not an
      // Activity fails here with ClassCastException.
      this.handler.handle((Activity)this.context);
      CoroutineBuilders2.launch(this.scope, null, 0, new DrawerSuspendBlock(this.drawerState, null), 3, null);
      return UnitObject.INSTANCE;
   }
}
