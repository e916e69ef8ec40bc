/*
 * Renders ShimmerCategoryContent from ShimmerCategoryPreviews.fakeState, passing null or false for
 * the other arguments. ComposableSingletons4.lambdaPreviewLarge wraps it.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ComposableSingletons4LambdaPreviewLarge
extends Lambda
implements Function2 {
    public static final ComposableSingletons4LambdaPreviewLarge INSTANCE;

    static {
        INSTANCE = new ComposableSingletons4LambdaPreviewLarge();
    }

    public ComposableSingletons4LambdaPreviewLarge() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // The content is skipped only when the flags masked with 0xB equal 2 and the composer
        // reports skipping.
        if (((changed & 0xB ^ 2) != 0 || !composer.getSkipping())) {
            ShimmerCategoryPreviews.ShimmerCategoryContent(ShimmerCategoryPreviews.fakeState, null, null, null, false, composer, 8, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
