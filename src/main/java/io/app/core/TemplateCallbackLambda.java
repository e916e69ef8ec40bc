/*
 * Singleton one-argument callback that casts to TemplateState, checks it is not null and returns
 * Unit. TemplateView falls back to it for long clicks when defaultFlags contains 8.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class TemplateCallbackLambda
        extends Lambda implements Function1 {
    public static final TemplateCallbackLambda instance = new TemplateCallbackLambda();

    public TemplateCallbackLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object templateState) {
        Intrinsics.checkNotNullParameter((TemplateState) templateState, "it");
        return Unit.INSTANCE;
    }
}
