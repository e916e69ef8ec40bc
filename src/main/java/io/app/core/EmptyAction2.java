/*
 * Singleton no-argument Kotlin function that does nothing and returns Unit, for places that need
 * an empty action.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Default empty action function
 */
public final class EmptyAction2
        extends Lambda implements Function0 {
    public static final EmptyAction2 instance = new EmptyAction2();

    public EmptyAction2() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
