package io.app.core;

public final class FlowUtils {
     public static final Modifier2 wrapFlow(Modifier2 modifier2, Function1<? super FlowContext, UnitResult> contextBlock, Modifier2 wrapped) {
          Intrinsics.checkNotNullParameter(modifier2, "<this>");
          Intrinsics.checkNotNullParameter(wrapped, "wrapped");
          FlowWrapperState flowWrapperState = new FlowWrapperState(contextBlock);
          // The order matters: wrapped sits between the state and its tail.
          return modifier2.then(flowWrapperState).then(wrapped).then(flowWrapperState.tail);
         }

         public static boolean enabled=false;
        }
