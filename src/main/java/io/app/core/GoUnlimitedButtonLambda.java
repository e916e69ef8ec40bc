/*
 * Composable content for a button row: a crown painter icon, a spacer padded by 8, then the
 * go_unlimited string as text.
 */
package io.app.core;


import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.evnovik.typography.R;

public final class GoUnlimitedButtonLambda extends Lambda implements Function3 {
    public static final GoUnlimitedButtonLambda INSTANCE = new GoUnlimitedButtonLambda();

    public GoUnlimitedButtonLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope buttonScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The receiver is the RowScope of the enclosing button and must be non-null.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skips only when the flags masked with 81 equal exactly 16. For example, 16 gives (16 &
        // 81) ^ 16 = 0, so the row is skipped if the composer allows it, while 17 gives 1 and
        // redraws.
        if (((intValue & 81) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon's content description is the literal "Search", not the button label.
            ComposeInterop.Icon(PainterResources_androidKt.painterResource(R.drawable.crown, composer, 0), "Search", null, 0L, composer, 56, 12);
            int i = 0;
            SpacerKt.Spacer(ComposeInterop.padding(Modifier.Companion, 8), composer, 6);
            ComposeInterop.Text(StringResources_androidKt.stringResource(R.string.go_unlimited, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
