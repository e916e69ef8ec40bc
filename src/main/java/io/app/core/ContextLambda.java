/*
 * Composable body that either skips its group or shows a dialog host tied to an ActivityFinisher
 * built from the captured context; the Composer comes first, an int mask second, and the result is
 * always Unit.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

public final class ContextLambda
        extends Lambda
        implements Function2 {

    public final Context context;

    public ContextLambda(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Nothing changed and the composer may skip: jump past this group
        if ((((Number) p2).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // Reached when the masked bits differ from 2 or skipping is off; a mask of 3 gives 3 &
            // 0xb = 3, 3 ^ 2 = 1, so the dialog is shown.
            ActivityFinisher finisher = new ActivityFinisher(context);
            DispatcherOptions dispatcher = DispatcherOptions.DEFAULT;
            DialogHost.show(
                    finisher,
                    null,
                    false,
                    null,
                    null,
                    DispatcherOptions.MAIN,
                    composer, 0x30000, 0x1E);
        }
        return Unit.INSTANCE;
    }
}
