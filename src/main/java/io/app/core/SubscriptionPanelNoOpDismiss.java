package io.app.core;

/**
 * Default errorThrowable for the panel; invoking it does nothing.
 */
public final class SubscriptionPanelNoOpDismiss extends LambdaBase implements ErrorThrowable {
    public static final SubscriptionPanelNoOpDismiss INSTANCE = new SubscriptionPanelNoOpDismiss();

    public SubscriptionPanelNoOpDismiss() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitObject.instance;
    }
}
