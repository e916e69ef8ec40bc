/*
 * Two subscription plans, each carrying a fixed plan identifier string.
 */
package io.app.core;

public enum SubscriptionPlan {
    Monthly("one_month"),
    Yearly("consume_year_pro_no_trial");

    public final String planId;

    SubscriptionPlan(String planId) {
        this.planId = planId;
    }
}
