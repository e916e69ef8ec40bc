/*
 * One-argument Kotlin lambda: for each non-null argument it passes its channel, the name string
 * and Unit to ComposeInterop.callOn, then returns Unit whatever that call produced. A null
 * argument throws first.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ResetCallback extends Lambda implements Function1 {
    public final Channel<Unit> owner;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        Unit unit = Unit.INSTANCE;
        ComposeInterop.callOn(this.owner, "trySend-JP2dKIU", unit);
        return unit;
    }

    public ResetCallback(Channel<Unit> channel) {
        super(1);
        this.owner = channel;
    }
}
