/*
 * Kotlin no-argument function object whose invoke only returns Unit; one shared instance serves
 * callers needing an empty callback.
 */
package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultProvider extends Lambda implements Function0 {

   public DefaultProvider() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }

   public static final DefaultProvider instance = new DefaultProvider();
}
