/*
 * Value type wrapping a float of density-independent pixels, compared, hashed and printed by that
 * float. Equality uses Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, which matches
 * the floatToIntBits hash.
 */
package io.app.core;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class DpValue implements Comparable {
   public final float value;

   @Override
   public int compareTo(Object other) {
      // Throws ClassCastException if other is not a DpValue.
      float otherValue = ((DpValue) other).value;
      return Float.compare(this.value, otherValue);
   }

   @Override
   public boolean equals(Object other) {
      float current = this.value;
      boolean isDpValue = other instanceof DpValue;
      boolean result = false;
      if (isDpValue) {
         float otherValue = ((DpValue) other).value;
         if (Float.compare(current, otherValue) == 0) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Float.floatToIntBits(this.value);
   }

   @Override
   public String toString() {
      return DpValue.toDpString(this.value);
   }

   public DpValue(float value) {
      this.value = value;
   }

   public static final DpValue.Companion Companion = new DpValue.Companion(null);

   /**
    * NaN marks an unspecified value; any other value prints as the float followed by ".dp", so 4f
    * gives "4.0.dp".
    */
   public static String toDpString(float dp) {
      String text;
      if (Float.isNaN(dp)) {
         text = "Dp.Unspecified";
      } else {
         text = (new StringBuilder()).append(dp).append(".dp").toString();
      }

      return text;
   }

   public static final boolean isEqual(float first, float second) {
      return Float.compare(first, second) == 0;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
