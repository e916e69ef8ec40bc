package io.app.core;

/** The user's active subscription as the profile panel shows it: product, start time and plan title. */
public final class Subscription {
    public final String productId;
    public final long subscribedAt;
    public final String title;

    public Subscription(String productId, long subscribedAt, String title) {
        this.productId = productId;
        this.subscribedAt = subscribedAt;
        this.title = title;
    }
}
