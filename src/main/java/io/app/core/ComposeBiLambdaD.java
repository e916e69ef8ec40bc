/*
 * Composable body behind ComposeLambdas.biLambdaE: it draws nothing and only lets the Composer
 * skip the group when permitted.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ComposeBiLambdaD extends Lambda implements Function2 {

    public final static ComposeBiLambdaD INSTANCE = new ComposeBiLambdaD();

    public ComposeBiLambdaD() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // changed = 2 gives 2 & 0xB = 2, so the group is skipped if the composer allows; changed =
        // 3 gives 3, so there is no skip.
        if ((i & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
