/*
 * Zero-arity lambda that, when invoked, sets the holder's loading state to false and returns Unit.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class ResetLoadingAction extends Lambda implements NoArgFunction {
    public final LoadingHolder loadingHolder;

    public ResetLoadingAction(LoadingHolder loadingHolder) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.loadingHolder = loadingHolder;
    }

    @Override
    public Object invoke() {
        this.loadingHolder.loadingState().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
