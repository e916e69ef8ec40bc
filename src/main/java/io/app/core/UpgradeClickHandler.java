/*
 * Handles the locked-template dialog's buttons for an animation picker fragment: dismiss does
 * nothing, while upgrade logs analytics and then opens the purchase screen. onUpgrade sends two
 * events through the fragment's FirebaseAnalytics instance with a shared boolean parameter, then
 * two through the fragment's dataSource with a user id parameter from userIdProvider. Two of the
 * four event names end with the fragment's categoryId in lowercase. The dialog is dismissed and
 * ProPurchaseActivity started only after all four are logged.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;

import java.util.Locale;

public final class UpgradeClickHandler implements LockedTemplateDialog.Listener {
    public final AnimPickerFragment fragment;
    public final Effect userIdProvider;
    public final LockedTemplateDialog navigator;

    public UpgradeClickHandler(AnimPickerFragment fragment, Effect userIdProvider, LockedTemplateDialog navigator) {
        this.fragment = fragment;
        this.userIdProvider = userIdProvider;
        this.navigator = navigator;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onUpgrade() {
        // Log analytics events
        Bundle params = new Bundle();
        params.putBoolean(StringDecryptor.decrypt(4189141610057377707L), true);
        FirebaseAnalytics firebaseAnalytics = this.fragment.analytics;
        // An unset analytics field raises Kotlin's uninitialized-property exception here, so later
        // events are not sent and the purchase screen is not opened.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(4189141481208358827L));
            throw null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(4189141403898947499L));
        String categoryId = this.fragment.categoryId;
        String safeCategoryId;
        // A null categoryId makes StringBuilder.append write the text null at the end of the event
        // name.
        if (categoryId == null) {
            safeCategoryId = null;
        } else {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so a category
            // always yields the same event name.
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, StringDecryptor.decrypt(4189141296524765099L));
            safeCategoryId = categoryId.toLowerCase(locale);
        }
        sb.append(safeCategoryId);
        firebaseAnalytics.logEvent(sb.toString(), params);
        FirebaseAnalytics firebaseAnalytics2 = this.fragment.analytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(4189141275049928619L));
            throw null;
        }
        firebaseAnalytics2.logEvent(StringDecryptor.decrypt(4189141197740517291L), params);

        Bundle selectParams = new Bundle();
        selectParams.putString(StringDecryptor.decrypt(4189141090366334891L), this.userIdProvider.getUserId());
        AnalyticsHelper analyticsDataSource = this.fragment.dataSource;
        if (analyticsDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(4189141030236792747L));
            throw null;
        }
        String eventName = StringDecryptor.decrypt(4189140995877054379L);
        analyticsDataSource.analytics.logEvent(eventName, selectParams);

        // dataSource is read again and checked against null a second time before the fourth event.
        analyticsDataSource = this.fragment.dataSource;
        if (analyticsDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(4189140888502871979L));
            throw null;
        }
        sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(4189140854143133611L));
        categoryId = this.fragment.categoryId;
        String thirdEventType;
        if (categoryId != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, StringDecryptor.decrypt(4189140746768951211L));
            thirdEventType = categoryId.toLowerCase(locale);
        } else {
            thirdEventType = null;
        }
        sb.append(thirdEventType);
        analyticsDataSource.analytics.logEvent(sb.toString(), selectParams);

        // Open purchase
        Intent intent = new Intent(this.fragment.requireContext(), ProPurchaseActivity.class);
        // The dialog is dismissed before the activity starts, and both happen only after every
        // logging call has returned.
        this.navigator.dismiss();
        this.fragment.startActivity(intent);
    }
}
