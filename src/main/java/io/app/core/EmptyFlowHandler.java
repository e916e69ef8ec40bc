/*
 * A stateless one-argument function, shared through INSTANCE, that accepts an InspectorInfo and
 * returns Unit without recording anything on it.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.platform.InspectorInfo;
public final class EmptyFlowHandler extends Lambda implements Function1 {
    public static final EmptyFlowHandler INSTANCE = new EmptyFlowHandler();


    public EmptyFlowHandler() {
        super(1);
    }

     @Override
     public Object invoke(Object obj) {
          // A null argument fails the not-null check, and an argument of any other type fails the
          // cast.
          Intrinsics.checkNotNullParameter((InspectorInfo) obj, "$this$null");
          return Unit.INSTANCE;
         }
        }
