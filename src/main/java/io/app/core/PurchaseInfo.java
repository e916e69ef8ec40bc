/*
 * Purchase record of a product id, a token and a subscription flag. Its string form is JSON built
 * by Gson, using the keys from the SerializedName annotations. A static block passes three fixed
 * numbers to SessionTracker when the class loads.
 */
package io.app.core;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class PurchaseInfo{

    @SerializedName("productId")
    private String productId;

    @SerializedName("purchaseToken")
    private String purchaseToken;

    @SerializedName("subscription")
    private boolean subscription;

    static {
        SessionTracker.track(4189095688267048875L);
        SessionTracker.track(4189095645317375915L);
        SessionTracker.track(4189095585187833771L);
    }

    public PurchaseInfo(String productId, String purchaseToken, boolean subscription){
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.subscription = subscription;
    }
    @Override
    public String toString() {
        // A new Gson instance is built on every call.
        return new Gson().toJson(this);
    }

}
