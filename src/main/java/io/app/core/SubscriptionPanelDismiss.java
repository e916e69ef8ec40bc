package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The subscription panel's remembered button click: runs the caller's action. */
public final class SubscriptionPanelDismiss extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The caller's action, run once on each invocation with no arguments and nothing returned to
     * the panel.
     */
    public final Function0<Unit> updateAction;

    public SubscriptionPanelDismiss(Function0<Unit> updateAction) {
        super(0);
        this.updateAction = updateAction;
    }

    @Override
    public Unit invoke() {
        this.updateAction.invoke();
        return Unit.INSTANCE;
    }
}
