/*
 * Base class that keeps the Function0 producer passed to its constructor.
 */
package io.app.core;


import kotlin.jvm.functions.Function0;
public abstract class StateHolder<T> {
    public final Function0<T> producer;

    public StateHolder(Function0 errorThrowable, Checks checks) {
        this.producer = errorThrowable;
    }
}
