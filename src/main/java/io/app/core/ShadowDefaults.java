/*
 * Holds a default shadow bounds with all four values set to 0.5, and a map that gives each value
 * converter a weight.
 */
package io.app.core;

import java.util.Map;

public final class ShadowDefaults {
   public static final Bounds DEFAULT_SHADOW = new Bounds(0.5F, 0.5F, 0.5F, 0.5F);
   public static final Map<ValueConverter<?, ?>, Float> weights;

   static {
      // Reading these fields makes sure their classes are initialized.
      ValueConverter<Float, SingleValueVector> floatConverter = Converters.FLOAT;
      PixelOffset.Companion offsetCompanion = PixelOffset.Companion;
      AreaSize.Companion sizeCompanion = AreaSize.Companion;
      PointOffset.Companion pointCompanion = PointOffset.Companion;
      DensityOffset.Companion densityOffsetCompanion = DensityOffset.Companion;
      // Integer-based converters weigh 1.0. Rect, size and offset weigh 0.5, the two dp converters
      // weigh 0.1, and float weighs 0.01.
      weights = MapBuilders.mapOf(new ValuePair[]{new ValuePair(Converters.INT, 1.0F), new ValuePair(Converters.INT_SIZE, 1.0F), new ValuePair(Converters.INT_OFFSET, 1.0F), new ValuePair(Converters.FLOAT, 0.01F), new ValuePair(Converters.RECT, 0.5F), new ValuePair(Converters.SIZE, 0.5F), new ValuePair(Converters.OFFSET, 0.5F), new ValuePair(Converters.DP, 0.1F), new ValuePair(Converters.DP_OFFSET, 0.1F)});
   }

   /**
    * Ignores its argument and always returns the packed pair (1, 1).
    */
   public static final long defaultDurationFor(PixelOffset.Companion companion) {
      return OffsetPacker.pack(1, 1);
   }
}
