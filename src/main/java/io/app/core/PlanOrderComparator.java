package io.app.core;

import android.util.Pair;
import java.util.Comparator;

/** Orders the paywall's (product id, plan card) pairs by their plan, in SubscriptionPlan order. */
public final class PlanOrderComparator<T extends Pair> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Integer.compare(((PricingCardData) a.second).activeSku.ordinal(), ((PricingCardData) b.second).activeSku.ordinal());
    }
}
