package io.app.core;

/**
 * Shared no-op semantics block. It requires a non-null receiver and returns the unit value.
 */
public final class EmptySemanticsLambda extends LambdaBase implements ContinuationBlock {
   public static final EmptySemanticsLambda INSTANCE;

   static {
      INSTANCE = new EmptySemanticsLambda();
   }

   public EmptySemanticsLambda() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      Intrinsics.checkNotNullParameter((SemanticsReceiver) receiver, "$this$semantics");
      return UnitObject.INSTANCE;
   }
}
