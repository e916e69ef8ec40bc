/*
 * Brackets a wrapped Modifier between the start and end markers of one InspectableModifier, so
 * that inspection tooling attributes the enclosed chain to the info written by contextBlock.
 */
package io.app.core;


import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.InspectableModifier;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class FlowUtils {
     public static final Modifier wrapFlow(Modifier modifier2, Function1<? super InspectorInfo, Unit> contextBlock, Modifier wrapped) {
          Intrinsics.checkNotNullParameter(modifier2, "<this>");
          Intrinsics.checkNotNullParameter(wrapped, "wrapped");
          InspectableModifier flowWrapperState = new InspectableModifier(contextBlock);
          // The same instance must both open the chain and supply getEnd, because the end marker
          // refers back to it; for example, m, block and w give m then start then w then end.
          return modifier2.then(flowWrapperState).then(wrapped).then(flowWrapperState.getEnd());
         }

         public static boolean enabled=false;
        }
