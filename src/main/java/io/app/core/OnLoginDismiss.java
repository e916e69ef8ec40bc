package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The See all screen's login dialog: a login error is shown by the dialog itself. */
public final class OnLoginDismiss extends Lambda implements Function1 {
    public static final OnLoginDismiss INSTANCE = new OnLoginDismiss();

    public OnLoginDismiss() {
        super(1);
    }

    @Override
    public Object invoke(Object message) {
        return Unit.INSTANCE;
    }
}
