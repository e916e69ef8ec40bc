/*
 * Shared one-argument semantics block that only checks its receiver and sets no properties,
 * returning Unit.
 */
package io.app.core;


import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class EmptySemanticsLambda extends Lambda implements Function1 {
   public static final EmptySemanticsLambda INSTANCE;

   static {
      INSTANCE = new EmptySemanticsLambda();
   }

   public EmptySemanticsLambda() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      // A receiver of another type fails the cast with ClassCastException, and a null one fails
      // the non-null check.
      Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) receiver, "$this$semantics");
      return Unit.INSTANCE;
   }
}
