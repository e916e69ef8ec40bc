/*
 * Paywall view model whose state is fixed at construction: two offers keyed by SKU, a purchase
 * state in loading, and a pro status of false. sessionFlow and userFlow hand out the flows built
 * in the constructor. initialize and the lifecycle callbacks only reject null arguments and change
 * no state.
 */
package io.app.core;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class PaywallViewModel extends LifecycleCallbacks2 {
    public final ValueFlow<OffersState> offers;
    public final ValueFlow<PurchaseState> purchaseState;
    public final MutableStateHolder<Boolean> proStatus;

    public PaywallViewModel() {
        // The "one_month" card copies Defaults.DEFAULT but overrides the price text with "12.00",
        // sets the Monthly plan and passes null for the ninth argument.
        // "consume_year_pro_no_trial" maps to DEFAULT itself.
        Pair[] pairs = new Pair[2];
        PricingCardData defaults = Defaults.DEFAULT;
        // currencyCode and period are checked up front, so a DEFAULT lacking either fails here
        // with an exception naming that field.
        Intrinsics.checkNotNullParameter(defaults.currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(defaults.period, "period");
        pairs[0] = new Pair<>("one_month", new PricingCardData(
                defaults.priceInMicro,
                defaults.strikeThroughText,
                "12.00",
                defaults.currencyCode,
                defaults.period,
                SubscriptionPlan.Monthly,
                defaults.subtitle,
                defaults.showPerMonthValue,
                null,
                defaults.activeSku
        ));
        pairs[1] = new Pair<>("consume_year_pro_no_trial", defaults);
        Map map = MapUtils.of(pairs);
        // The pairs are copied into a fresh HashMap before being wrapped as a successful result.
        Result.Success success = new Result.Success<>(new HashMap<>(map));
        ValueFlow<OffersState> offers2 = StateFlows.of(new OffersState(success, null, 2));
        this.offers = offers2;
        ValueFlow<PurchaseState> purchases = StateFlows.of(new PurchaseState(new Result.Loading<Boolean>(false, 1), false));
        this.purchaseState = purchases;
        // Pro status starts as false and is exposed through getProStatus.
        this.proStatus = CollectionHelper.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    @Override
    public MutableStateHolder<Boolean> getProStatus() {
        return this.proStatus;
    }

    @Override
    public void initialize(SubscriptionPlan activeSku, Context context) {
        Intrinsics.checkNotNullParameter(activeSku, "activeSku");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onActivityCreated(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public ValueFlow<OffersState> sessionFlow() {
        return this.offers;
    }

    @Override
    public ValueFlow<PurchaseState> userFlow() {
        return this.purchaseState;
    }
}
