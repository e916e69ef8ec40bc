package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The profile header's favourites button: runs the retry it was given. */
public final class RetryCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onRetry;

    public RetryCallback(Function0<Unit> onRetry) {
        super(0);
        this.onRetry = onRetry;
    }

    @Override
    public Unit invoke() {
        onRetry.invoke();
        return Unit.INSTANCE;
    }
}
