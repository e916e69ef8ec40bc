package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The login dialog's default onLoginError: the dialog shows the error itself, the caller does nothing more. */
public final class LoginDialogDefaults extends Lambda implements Function1 {
    public static final LoginDialogDefaults Default = new LoginDialogDefaults();

    private LoginDialogDefaults() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        return Unit.INSTANCE;
    }
}
