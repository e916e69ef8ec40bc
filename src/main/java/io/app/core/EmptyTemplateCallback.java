/*
 * Singleton one-argument callback that casts its argument to TemplateState, checks it is not null
 * and returns Unit. TemplateView uses it for clicks when defaultFlags contains 4.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class EmptyTemplateCallback
        extends Lambda implements Function1 {
    public static final EmptyTemplateCallback instance = new EmptyTemplateCallback();

    public EmptyTemplateCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object templateState) {
        Intrinsics.checkNotNullParameter((TemplateState) templateState, "it");
        return Unit.INSTANCE;
    }
}
