/*
 * Helpers for composing a node. One returns the int array from CodecFilter.copyLevels with a count
 * of 3. The other applies four values to their composers and wraps a target composer in a Request.
 */
package io.app.core;

import java.util.Objects;

public final class RequestBuilder3 {
   public static int[] newIntTriple() {
      return CodecFilter.copyLevels(3);
   }

   // Applies each value with its setter inside one group and wraps the target composer.
   public static Request buildRequest(NodeComposer composer, UiNodeSpec.Companion spec, NodeComposer policyComposer,
         MeasuringPolicy measurePolicy, ComposeFunction2 setMeasurePolicy, UiNodeSpec.Companion spec1,
         NodeComposer configCComposer, ConfigC configC, ComposeFunction2 setConfigC, UiNodeSpec.Companion spec2,
         NodeComposer configDComposer, ConfigD configD, ComposeFunction2 setConfigD, UiNodeSpec.Companion spec3,
         NodeComposer configEComposer, ConfigE configE, ComposeFunction2 setConfigE, NodeComposer targetComposer) {
      // startGroup and endGroup bracket all four setter calls, so they run as a single group. The
      // spec arguments are only checked for null, and requireNonNull throws on a null one.
      composer.startGroup();
      Objects.requireNonNull(spec);
      SizeUtils.set(policyComposer, measurePolicy, setMeasurePolicy);
      Objects.requireNonNull(spec1);
      SizeUtils.set(configCComposer, configC, setConfigC);
      Objects.requireNonNull(spec2);
      SizeUtils.set(configDComposer, configD, setConfigD);
      Objects.requireNonNull(spec3);
      SizeUtils.set(configEComposer, configE, setConfigE);
      composer.endGroup();
      return new Request<>(targetComposer);
   }
}
