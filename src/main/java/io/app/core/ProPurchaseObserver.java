/*
 * Reacts to changes of a Boolean pro flag on the purchase screen. On true it logs purchase
 * analytics for the plan currently selected in the view model's session state and marks the
 * purchase process as successful. On false it records an unsuccessful result and clears the active
 * flag. The view model is reached through vmDelegate each time it is needed.
 */
package io.app.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;
import com.evnovik.typography.ui.proPurchase.ProPurchaseVm;

public final class ProPurchaseObserver implements androidx.lifecycle.Observer {
   public final ProPurchaseActivity activity;
   public final kotlin.Lazy vmDelegate;

   public ProPurchaseObserver(ProPurchaseActivity activity, kotlin.Lazy vmDelegate) {
      this.activity = activity;
      this.vmDelegate = vmDelegate;
   }

   @Override
   public final void onChanged(Object value) {
      ProPurchaseActivity activity = this.activity;
      kotlin.Lazy vmDelegate = this.vmDelegate;
      // The value must be a non-null Boolean, because unboxing null in the if below would throw
      // NullPointerException.
      Boolean isPro = (Boolean) value;
      ProPurchaseVm vm;
      PurchaseState state;
      if (isPro) {
         FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
         Bundle itemBundle = new Bundle();
         itemBundle.putString("item_id", ((ProPurchaseVm) vmDelegate.getValue()).sessionFlow().getValue().selectedPlan.planId);
         analytics.logEvent("purchase", itemBundle);
         Bundle skuBundle = new Bundle();
         skuBundle.putString("sku", ((ProPurchaseVm) vmDelegate.getValue()).sessionFlow().getValue().selectedPlan.planId);
         AnalyticsLogger.logEvent(activity, skuBundle, "onPurchaseSuccess");
         AnalyticsLogger.trackEvent(activity, skuBundle, "onPurchaseSuccess");
         FirebaseAnalytics productAnalytics = FirebaseAnalytics.getInstance(activity);
         String productId = ((ProPurchaseVm) vmDelegate.getValue()).sessionFlow().getValue().selectedPlan.planId;
         // The hash only narrows the choice and equals confirms the plan id. Ids other than the
         // three listed log no plan-specific event.
         switch (productId.hashCode()) {
         case 1163716521:
            if (productId.equals("consume_year_pro_no_trial")) {
               productAnalytics.logEvent("onPS_consume_year_pro_no_trial", null);
            }
            break;
         case 1359404421:
            if (productId.equals("consume_three_months_pro")) {
               productAnalytics.logEvent("onPS_consume_three_months_pro", null);
            }
            break;
         case 1939033959:
            if (productId.equals("one_month")) {
               productAnalytics.logEvent("onPS_one_month", null);
            }
         }

         vm = (ProPurchaseVm) vmDelegate.getValue();
         PurchaseState current = ((ProPurchaseVm) vmDelegate.getValue()).userFlow().getValue();
         // The current active value is kept, and only the loading result is replaced with
         // Success(TRUE).
         state = current.copy(new LoadResult.Success<>(Boolean.TRUE), current.active);
      } else {
         vm = (ProPurchaseVm) vmDelegate.getValue();
         // Both fields are reset here: the result becomes Success(FALSE) and active becomes false.
         state = ((ProPurchaseVm) vmDelegate.getValue()).userFlow().getValue().copy(new LoadResult.Success<>(Boolean.FALSE), false);
      }

      vm.updatePurchaseProcess(state);
   }
}
