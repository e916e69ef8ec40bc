/*
 * A no-argument callback returning Unit. Its invoke logs one analytics event with no parameters,
 * then asks the navigator to open the manage screen.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

// Logs the manage-subscription click and hands the activity to the navigator.
public final class ManageSubscriptionAction extends Lambda implements Function0 {
   public final android.content.Context context;

   public final SubscriptionNavigator navigator;

   public ManageSubscriptionAction(android.content.Context context, SubscriptionNavigator navigator) {
      super(0);
      this.context = context;
      this.navigator = navigator;
   }

   @Override
   public Object invoke() {
      FirebaseAnalytics.getInstance(context).logEvent("SubscriptionManageButtonClicked", null);
      // The context must be an Activity. Any other Context throws ClassCastException here, after
      // the event has already been logged.
      this.navigator.openManageScreen((Activity)context);
      return Unit.INSTANCE;
   }
}
