/*
 * Composable body that draws a Snackbar for the given SnackbarData and skips when the item and the
 * caller's flags show that nothing changed.
 */
package io.app.core;


import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class BottomBarLambda extends Lambda implements Function3 {
    public static final BottomBarLambda INSTANCE = new BottomBarLambda();

    public BottomBarLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        SnackbarData bottomBarItem = (SnackbarData) itemArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(bottomBarItem, "it");
        // When the caller left the item's change bits (mask 14) unset, they are filled in by
        // asking the composer: 4 if the item changed, 2 if not.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(bottomBarItem) ? 4 : 2;
        }
        // Skips only if the bits in mask 91 equal exactly 18. For example, caller flags 16 with an
        // unchanged item give 18, so (18 & 91) ^ 18 = 0, and the group is skipped when the
        // composer allows it.
        if (((intValue & 91) ^ 18) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeInterop.call("androidx.compose.material.SnackbarKt", "Snackbar-sPrSdHI", bottomBarItem, null, false, null, 0L, 0L, 0L, 0.0f, composer, intValue & 14, 254);
        }
        return Unit.INSTANCE;
    }
}
