package io.app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The purchase screen's error: the "something went wrong" message with a retry button. */
public final class PurchaseErrorKt {
    private PurchaseErrorKt() {
    }

    public static void PurchaseError(Function0<Unit> onRetry, Composer composer, int changed) {
        ActionMessageKt.ActionMessage(SizeUtils.stringResource(com.evnovik.typography.R.string.sww, composer, 0), onRetry, composer, 0);
    }
}
