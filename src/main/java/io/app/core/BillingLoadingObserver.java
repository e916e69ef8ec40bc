/*
 * Reacts to each change of a loading flag by rebuilding the purchase screen's state. It logs the
 * flag and checks whether the billing client currently holds any purchases. It then copies the
 * view model's current user-flow state with a new load result and that purchases flag, and hands
 * the copy to updatePurchaseProcess. The view model comes from a Lazy delegate, so it is resolved
 * on first use inside onChanged, not at construction.
 */
package io.app.core;


import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.evnovik.typography.billing.BillingClientLifecycle;
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;
import com.evnovik.typography.ui.proPurchase.ProPurchaseVm;

import java.util.Collection;

import kotlin.Lazy;

public final class BillingLoadingObserver implements Observer {
    public final BillingClientLifecycle billingClient;

    public BillingLoadingObserver(BillingClientLifecycle billingClient, Lazy vmDelegate) {
        super();
        this.billingClient = billingClient;
        this.vmDelegate = vmDelegate;
    }

    public final Lazy vmDelegate;

    @Override
    public final void onChanged(Object object) {
        BillingClientLifecycle billingClient = this.billingClient;
        Lazy vmDelegate = this.vmDelegate;
        Boolean isLoading = (Boolean) object;
        int stableFlags = ProPurchaseActivity.stableFlags;
        Intrinsics.checkNotNullParameter(billingClient, "$billingClient");
        Intrinsics.checkNotNullParameter(vmDelegate, "$vm$delegate");
        Log.i("BillingLifecycle", Intrinsics.stringPlus("BillingClientLifecycle: loading ", isLoading));
        // True when the billing client holds at least one purchase. For example, one held purchase
        // gives true and an empty list gives false.
        boolean purchases = !((Collection<Purchase>) billingClient.purchases.getValue()).isEmpty();
        Boolean successType = true;
        ProPurchaseVm vm;
        PurchaseState purchaseState;
        // Only an exact Boolean true counts as loading and yields Loading(false). False or null
        // both take the else branch and yield Success(true).
        if (Intrinsics.areEqual(isLoading, successType)) {
            vm = (ProPurchaseVm) vmDelegate.getValue();
            purchaseState = ((ProPurchaseVm) vmDelegate.getValue()).userFlow().getValue().copy((LoadResult) (new LoadResult.Loading(false)), purchases);
        } else {
            vm = (ProPurchaseVm) vmDelegate.getValue();
            purchaseState = ((ProPurchaseVm) vmDelegate.getValue()).userFlow().getValue().copy((LoadResult) (new LoadResult.Success(successType)), purchases);
        }

        // The single update call covers both branches, so the view model receives exactly one new
        // state per change.
        vm.updatePurchaseProcess(purchaseState);
    }
}
