/*
 * Empty composable body that only honors Compose skipping and then returns Unit.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class IconContent extends Lambda implements Function2 {
    public static final IconContent INSTANCE = new IconContent();

    public IconContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when (changed & 11) equals 2, so changed 2 skips if the composer allows it
        // and changed 3 does not.
        if ((((Number) obj2).intValue() & 0xb ^ 0x2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
