/*
 * A composable lambda for a download row's button label. It takes the row scope, composer and
 * changed mask, skips when the mask and composer allow it, and otherwise draws the localized
 * cancel string.
 */
package io.app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** A download sheet row's button text: cancel (the button is off once the request completed). */
public final class RequestButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public final DownloadRequest request;

    public RequestButtonContent(DownloadRequest request) {
        super(3);
        this.request = request;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Java's & binds tighter than ^, so this checks whether changed masked by 0x51 equals
        // 0x10. For example, 0x10 gives 0 and may skip, while 0x11 gives 1 and draws the text.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyleBuilder.text(SizeUtils.stringResource(com.evnovik.typography.R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
