/*
 * Zero-argument Kotlin function that always returns Unit, and its shared instance can serve as a
 * no-op callback.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class UnitSupplier
    extends Lambda implements Function0 {

  public static final UnitSupplier instance = new UnitSupplier();

  public UnitSupplier() {
    // Arity 0 tells the Kotlin runtime that the function takes no parameters.
    super(0);
  }

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
