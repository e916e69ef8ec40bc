package com.evnovik.typography.ui.proPurchase;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.billing.BillingClientLifecycle;

import io.app.core.BillingLoadingObserver;
import io.app.core.InjectableComponentActivity;
import io.app.core.ProPurchaseContentKt;
import io.app.core.ProPurchaseObserver;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Pro purchase (paywall) screen. Its view model comes from the Hilt view-model factory; the billing
 * client follows this activity's lifecycle (it connects when the activity is created), its loading
 * flag and product details drive the view model's purchase and price state, and the outcome of a
 * purchase flow goes to ProPurchaseObserver; the screen is ProPurchaseScreenKt.ProPurchaseScreen.
 */
public class ProPurchaseActivity extends InjectableComponentActivity {
    public static final int stableFlags = 0;

    public final Lazy<ProPurchaseVm> vm = LazyKt.lazy(() -> new ViewModelProvider(this).get(ProPurchaseVm.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingClientLifecycle billingClient = ((GlobalClass) getApplication()).lifecycle();
        getLifecycle().addObserver(billingClient);
        billingClient.purchaseResult.observe(this, new ProPurchaseObserver(this, vm));
        billingClient.loading.observe(this, new BillingLoadingObserver(billingClient, vm));
        billingClient.productWithProductDetails.observe(this, details -> vm.getValue().setProductDetailsState(details));
        ProPurchaseContentKt.showProPurchaseScreen(this, vm.getValue());
    }
}
