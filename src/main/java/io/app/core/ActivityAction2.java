/*
 * A zero-argument Kotlin lambda that, when invoked, passes the stored context to
 * activityHandler.refresh as an Activity and returns Unit.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;

public final class ActivityAction2 extends Lambda implements Function0 {
  public final LifecycleCallbacks2 activityHandler;
  public final Context context;

  @Override
  public Object invoke() {
    // The cast throws ClassCastException if the context given to the constructor is not an
    // Activity.
    activityHandler.refresh((Activity) context);
    return Unit.INSTANCE;
  }

  public ActivityAction2(LifecycleCallbacks2 activityHandler, Context context) {
    super(0);
    this.activityHandler = activityHandler;
    this.context = context;
  }
}
