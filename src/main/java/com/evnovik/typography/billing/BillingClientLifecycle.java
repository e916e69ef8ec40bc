package com.evnovik.typography.billing;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the Play Billing client and what the purchase screen reads from it: the purchases held
 * (none until billing reports one), the product details by product id, and a loading flag.
 */
public class BillingClientLifecycle implements PurchasesUpdatedListener {
    private static volatile BillingClientLifecycle INSTANCE;

    public final BillingClient billingClient;
    public final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>(Collections.emptyList());
    // Billing can't be reached here (no Play Store), so no product details come: the map is null from
    // the start, which the purchase screen shows as its error state.
    public final MutableLiveData<Map<String, ProductDetails>> productWithProductDetails = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    private BillingClientLifecycle(Application app) {
        billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
    }

    public static BillingClientLifecycle getInstance(Application app) {
        if (INSTANCE == null) {
            synchronized (BillingClientLifecycle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BillingClientLifecycle(app);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            purchases.postValue(list);
        }
    }
}
