package io.app.core;

import androidx.compose.runtime.Composer;
import com.evnovik.typography.ui.components.loginDialog.LoginDialogVm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The login dialog (LoginDialogKt.kt, compiled as LoginDialogKtKt) under the name its Java callers use. */
public final class LoginDialogKt {
    private LoginDialogKt() {
    }

    public static void LoginDialog(LoginDialogVm viewModel, Function0<Unit> onDismiss, boolean showDialog, Function0<Unit> onLogIn,
            Function1<? super String, Unit> onLoginError, Composer composer, int changed, int defaults) {
        LoginDialogKtKt.LoginDialog(viewModel, onDismiss, showDialog, onLogIn, onLoginError, composer, changed, defaults);
    }
}
