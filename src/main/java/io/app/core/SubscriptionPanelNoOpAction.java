package io.app.core;

/**
 * Default errorThrowable2 for the panel; invoking it does nothing.
 */
public final class SubscriptionPanelNoOpAction extends LambdaBase implements ErrorThrowable {
    public static final SubscriptionPanelNoOpAction INSTANCE = new SubscriptionPanelNoOpAction();

    public SubscriptionPanelNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitObject.instance;
    }
}
