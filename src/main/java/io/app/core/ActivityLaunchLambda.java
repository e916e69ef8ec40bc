package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;

public final class ActivityLaunchLambda extends Lambda implements Function0 {
   public final ActivityHandler handler;
   public final Context context;
   public final CoroutineScope scope;
   public final NavigationDrawerState drawerState;

   public ActivityLaunchLambda(ActivityHandler handler, Context context, CoroutineScope scope, NavigationDrawerState drawerState) {
      super(0);
      this.handler = handler;
      this.context = context;
      this.scope = scope;
      this.drawerState = drawerState;
   }

   /**
    * The context must be an Activity or the cast throws. The handler runs first, then a coroutine
    * for drawerState is launched on scope.
    */
   @Override
   public Object invoke() {
      this.handler.handle((Activity)this.context);
      BuildersKt.launch(this.scope, null, 0, new DrawerSuspendBlock(this.drawerState, null), 3, null);
      return Unit.INSTANCE;
   }
}
