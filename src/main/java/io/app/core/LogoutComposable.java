/*
 * Compose content lambda that shows the logout label as Text, reading the string through the held
 * context each time it draws.
 */
package io.app.core;


import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

public final class LogoutComposable extends Lambda implements Function2 {
    public final Context context;

    public LogoutComposable(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the change flags masked with 11 equal 2 and the composer is skipping, the inputs
        // are unchanged, so the existing group is kept instead of drawing again.
        if (((((Number) p2).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeInterop.Text(AuthStrings.Logout.getText(this.context), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
