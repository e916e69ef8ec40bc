/*
 * Stand-in for the Play Store's billing service, which can't be had here: the service of the Play
 * Store (package com.android.vending) that the Play Billing library (7.1.1, the real one) binds with
 * the action com.android.vending.billing.InAppBillingService.BIND and talks to over the binder
 * interface com.android.vending.billing.IInAppBillingService. register() makes it, under
 * Robolectric, the service that action resolves to and binds, as Android would.
 *
 * It answers the calls the library makes for this app from a small data file (DATA, or another
 * one given to register): "products" and "purchases" by product type, each product as the library
 * reads its ProductDetails (title, name, and per offer its offer token and pricing phases with
 * price and billing period), each purchase as the library reads a Purchase.
 * - isBillingSupported (1): OK for the types subs and inapp.
 * - getSkuDetailsExtraParams (901): the products of the asked type among the asked ids.
 * - getPurchasesExtraParams (11): the purchases owned of the asked type (DATA has none).
 * - getBuyIntentExtraParams (8): no payment can be taken here, so a purchase is answered unpaid:
 *   BILLING_UNAVAILABLE (Play's answer when it can't charge the user's payment method); the library
 *   hands onPurchasesUpdated that result with no purchase, and nothing becomes owned. A product it
 *   doesn't have is answered ITEM_UNAVAILABLE.
 */
package stubs.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class BillingServiceStandIn extends Binder {
    public static final String DATA = "stubs/billing/data/billing.json";
    static final String PLAY_STORE = "com.android.vending";
    static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    static final int IS_BILLING_SUPPORTED = 1;
    static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    static final int GET_PURCHASES_EXTRA_PARAMS = 11;
    static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;
    // BillingClient.BillingResponseCode
    static final int OK = 0;
    static final int BILLING_UNAVAILABLE = 3;
    static final int ITEM_UNAVAILABLE = 4;

    private final JSONObject data;

    BillingServiceStandIn(String dataFile) throws IOException, JSONException {
        data = new JSONObject(Files.readString(Path.of(dataFile)));
    }

    /** Registers the stand-in, answering from dataFile, as the Play Store's billing service of app. */
    public static void register(Application app, String dataFile) throws IOException, JSONException {
        ComponentName name = new ComponentName(PLAY_STORE, BillingServiceStandIn.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(app.getPackageManager()).addIntentFilterForService(name, new IntentFilter(BIND));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BIND).setPackage(PLAY_STORE).setComponent(name), name, new BillingServiceStandIn(dataFile));
        // As on Android, unbinding calls no onServiceDisconnected (the library unbinds before each new connection).
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
    }

    @Override
    protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) throws RemoteException {
        if (code != IS_BILLING_SUPPORTED && code != GET_SKU_DETAILS_EXTRA_PARAMS
                && code != GET_PURCHASES_EXTRA_PARAMS && code != GET_BUY_INTENT_EXTRA_PARAMS) {
            return super.onTransact(code, in, reply, flags);
        }
        in.enforceInterface(DESCRIPTOR);
        in.readInt(); // API version
        in.readString(); // package name
        reply.writeNoException();
        if (code == IS_BILLING_SUPPORTED) {
            String type = in.readString();
            reply.writeInt(type.equals("subs") || type.equals("inapp") ? OK : BILLING_UNAVAILABLE);
            return true;
        }
        Bundle answer = new Bundle();
        if (code == GET_SKU_DETAILS_EXTRA_PARAMS) {
            String type = in.readString();
            List<String> ids = readBundle(in).getStringArrayList("ITEM_ID_LIST");
            ArrayList<String> details = new ArrayList<>();
            for (JSONObject product : entries("products", type)) {
                if (ids.contains(product.optString("productId"))) {
                    details.add(product.toString());
                }
            }
            answer.putStringArrayList("DETAILS_LIST", details);
            answer.putInt("RESPONSE_CODE", OK);
        } else if (code == GET_PURCHASES_EXTRA_PARAMS) {
            ArrayList<String> items = new ArrayList<>();
            ArrayList<String> purchases = new ArrayList<>();
            ArrayList<String> signatures = new ArrayList<>();
            for (JSONObject purchase : entries("purchases", in.readString())) {
                items.add(purchase.optString("productId"));
                purchases.add(purchase.toString());
                signatures.add(""); // the stand-in has no Play key to sign with
            }
            answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchases);
            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            answer.putInt("RESPONSE_CODE", OK);
        } else {
            String productId = in.readString();
            boolean known = false;
            for (JSONObject product : entries("products", in.readString())) {
                known |= product.optString("productId").equals(productId);
            }
            answer.putInt("RESPONSE_CODE", known ? BILLING_UNAVAILABLE : ITEM_UNAVAILABLE);
            answer.putString("DEBUG_MESSAGE", known ? "Not paid: the billing stand-in takes no payment" : "Unknown product " + productId);
        }
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }

    private static Bundle readBundle(Parcel in) {
        return in.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(in);
    }

    /** The data's entries of kind (products or purchases) of the product type. */
    private List<JSONObject> entries(String kind, String type) {
        List<JSONObject> entries = new ArrayList<>();
        JSONArray array = data.optJSONObject(kind) == null ? null : data.optJSONObject(kind).optJSONArray(type);
        for (int i = 0; array != null && i < array.length(); i++) {
            entries.add(array.optJSONObject(i));
        }
        return entries;
    }
}
