package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The See all screen's login dialog: nothing more to do after logging in. */
public final class OnLoginSuccess extends Lambda implements Function0 {
    public static final OnLoginSuccess INSTANCE = new OnLoginSuccess();

    public OnLoginSuccess() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
