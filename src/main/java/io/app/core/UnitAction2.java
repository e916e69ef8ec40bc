/*
 * Zero-argument function that does nothing and returns Unit; its shared INSTANCE can serve as a
 * no-op callback.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class UnitAction2 extends Lambda implements Function0 {
    public static final UnitAction2 INSTANCE = new UnitAction2();

    public UnitAction2() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
