package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Click of a category header's text button (ShimmerCategoryPreviews): runs the caller's action. */
public final class RetryClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onRetry;

    public RetryClickAction(Function0<Unit> onRetry) {
        super(0);
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke() {
        this.onRetry.invoke();
        return Unit.INSTANCE;
    }
}
