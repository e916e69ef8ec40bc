/*
 * One-argument callback that accepts a String, does nothing with it and returns Unit.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class IgnoreStringAction extends Lambda implements Function1 {
    public static final IgnoreStringAction INSTANCE = new IgnoreStringAction();
    @Override
    public final Object invoke(final Object any) {
        // A non-String argument fails the cast, and null fails the check.
        Intrinsics.checkNotNullParameter((String) any, "it");
        return Unit.INSTANCE;
    }
    public IgnoreStringAction() {
        super(1);
    }
}
