/*
 * Abstract callback that takes a Throwable, usable as a Kotlin one-argument function, with an
 * error hook that subclasses supply.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public abstract class CompletionHandler implements Function1<Throwable, Unit> {

    public abstract void handleError(Throwable throwable);
}
