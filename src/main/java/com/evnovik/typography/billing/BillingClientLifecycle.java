package com.evnovik.typography.billing;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.evnovik.typography.Models.GlobalClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.app.core.SubscriptionPlan;

/**
 * The Play Billing client of the app and what the purchase screen reads from it. Observing an
 * activity's lifecycle, it connects when the activity is created; once connected it asks for the
 * plans' product details and for the purchases owned. An owned, purchased plan turns pro on (and is
 * acknowledged). When billing can't be had (the library answers with an error or the service
 * disconnects) the product details become null, which the screen shows as its error; connect() asks
 * the library again.
 */
public class BillingClientLifecycle implements DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "BillingLifecycle";
    private static volatile BillingClientLifecycle INSTANCE;

    private final Application app;
    public final BillingClient billingClient;
    /** The purchases owned, as the library last reported them. */
    public final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>(Collections.emptyList());
    /** The plans' product details by product id; null when billing answered with an error. */
    public final MutableLiveData<Map<String, ProductDetails>> productWithProductDetails = new MutableLiveData<>();
    /** True while the library is being asked (connection, product details). */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /** Outcome of a purchase flow: true when it ended with a plan purchased, false when it failed or was cancelled. */
    public final MutableLiveData<Boolean> purchaseResult = new MutableLiveData<>();

    private BillingClientLifecycle(Application app) {
        this.app = app;
        billingClient = BillingClient.newBuilder(app).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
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
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (billingClient.isReady()) {
            queryProductDetails();
            queryPurchases();
        } else {
            connect();
        }
    }

    /** Asks the library to connect; the answer comes to onBillingSetupFinished. */
    public void connect() {
        loading.setValue(true);
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        Log.d(TAG, "onBillingSetupFinished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            queryProductDetails();
            queryPurchases();
        } else {
            onBillingError(billingResult);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        onBillingError(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                .setDebugMessage("Billing service disconnected").build());
    }

    private void onBillingError(BillingResult billingResult) {
        Log.w(TAG, "billing unavailable: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        productWithProductDetails.postValue(null);
        loading.postValue(false);
    }

    private void queryProductDetails() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (SubscriptionPlan plan : SubscriptionPlan.values()) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(plan.planId)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (billingResult, productDetailsList) -> {
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        onBillingError(billingResult);
                        return;
                    }
                    Map<String, ProductDetails> details = new HashMap<>();
                    for (ProductDetails productDetails : productDetailsList) {
                        details.put(productDetails.getProductId(), productDetails);
                    }
                    productWithProductDetails.postValue(details);
                    loading.postValue(false);
                });
    }

    private void queryPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (billingResult, list) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        processPurchases(list);
                    }
                });
    }

    /** The answer of a purchase flow (launchBillingFlow). */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            purchaseResult.postValue(processPurchases(list));
        } else {
            Log.i(TAG, "onPurchasesUpdated: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            purchaseResult.postValue(false);
        }
    }

    /**
     * Keeps the purchases owned; a purchased plan turns pro on and is acknowledged when it isn't yet.
     * Returns whether a plan is owned.
     */
    private boolean processPurchases(List<Purchase> list) {
        purchases.postValue(list);
        boolean pro = false;
        for (Purchase purchase : list) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || !isPlan(purchase)) {
                continue;
            }
            pro = true;
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        result -> Log.d(TAG, "acknowledgePurchase: " + result.getResponseCode() + " " + result.getDebugMessage()));
            }
        }
        if (pro) {
            ((GlobalClass) app).setPro(true);
        }
        return pro;
    }

    private static boolean isPlan(Purchase purchase) {
        for (String product : purchase.getProducts()) {
            for (SubscriptionPlan plan : SubscriptionPlan.values()) {
                if (plan.planId.equals(product)) {
                    return true;
                }
            }
        }
        return false;
    }
}
