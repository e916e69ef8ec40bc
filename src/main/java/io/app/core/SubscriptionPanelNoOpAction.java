/*
 * Zero-argument function that does nothing and returns Unit. Its shared INSTANCE is
 * ShowSubscriptionPanel's default for the callback used when a subscription is shown.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class SubscriptionPanelNoOpAction extends Lambda implements Function0 {
    public static final SubscriptionPanelNoOpAction INSTANCE = new SubscriptionPanelNoOpAction();

    public SubscriptionPanelNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
