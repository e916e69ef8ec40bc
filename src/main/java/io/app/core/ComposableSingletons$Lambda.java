/*
 * Composable body that emits nothing: it skips to the group end when allowed and always returns
 * Unit.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ComposableSingletons$Lambda extends Lambda implements Function2 {
    public static final ComposableSingletons$Lambda INSTANCE = new ComposableSingletons$Lambda();

    public ComposableSingletons$Lambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags masked with 11 that equal 2, such as 2 or 6, together with a skipping composer end
        // the group early; flags of 3 fall through.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
