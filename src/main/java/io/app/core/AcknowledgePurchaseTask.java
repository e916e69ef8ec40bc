/*
 * Acknowledges one purchase token through the billing service when run as a Callable, passes the
 * result to the listener and returns null on both paths. The call sends the package name, the
 * token and an extras Bundle holding the library version. If it throws, the exception is logged
 * and the listener gets BillingErrors.ERROR. Otherwise the response code and debug message read
 * from the reply Bundle are wrapped in a new BillingOutcome.
 */
package io.app.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class AcknowledgePurchaseTask implements Callable {

    public final BillingConnection client;

    public final AcknowledgeParams params;

    public final AcknowledgeListener listener;

    @Override
    public final Object call() {
        BillingConnection billingConnection = this.client;
        AcknowledgeParams acknowledgeParams = this.params;
        AcknowledgeListener acknowledgeListener = this.listener;
        Bundle acknowledge;
        try {
            BillingService service = billingConnection.service;
            String packageName = billingConnection.context.getPackageName();
            String purchaseToken = acknowledgeParams.purchaseToken;
            String billingLibraryVersion = billingConnection.billingLibraryVersion;
            int defaultValue = BillingBundles.defaultValue;
            Bundle extraParams = new Bundle();
            extraParams.putString("playBillingLibraryVersion", billingLibraryVersion);
            acknowledge = service.acknowledge(9, packageName, purchaseToken, extraParams);
        } catch (Exception e) {
            BillingBundles.logWarning("BillingClient", "Error acknowledge purchase!", e);
            acknowledgeListener.onAcknowledged(BillingErrors.ERROR);
            return null;
        }
        int responseCode = BillingBundles.getResponseCode(acknowledge, "BillingClient");
        String debugMessage = BillingBundles.getDebugMessage(acknowledge, "BillingClient");
        BillingOutcome billingResult = new BillingOutcome();
        billingResult.responseCode = responseCode;
        billingResult.debugMessage = debugMessage;
        acknowledgeListener.onAcknowledged(billingResult);
        return null;
    }

    public AcknowledgePurchaseTask(BillingConnection billingConnection, AcknowledgeParams acknowledgeParams, AcknowledgeListener acknowledgeListener) {
        this.client = billingConnection;
        this.params = acknowledgeParams;
        this.listener = acknowledgeListener;
    }
}
