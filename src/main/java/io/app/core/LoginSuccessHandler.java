package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The purchase screen's login dialog dismissed: the view model's dialog flag goes off. */
public final class LoginSuccessHandler extends Lambda implements Function0 {
    public final LifecycleCallbacks2 viewModel;

    public LoginSuccessHandler(LifecycleCallbacks2 viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.loginDialogState().setValue(false);
        return Unit.INSTANCE;
    }
}
