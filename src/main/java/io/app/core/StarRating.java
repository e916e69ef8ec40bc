/*
 * Value for a rating on a scale of 1 to maxStars stars. The one-argument constructor builds an
 * unrated value with starRating -1. The two-argument constructor requires 0 <= starRating <=
 * maxStars. Both reject maxStars below 1 through Checks2.checkArgument. Equality and hash use both
 * fields.
 */
package io.app.core;

import java.util.Arrays;

public final class StarRating extends BaseValue {
   public static final ValueBundle.Creator<StarRating> CREATOR = DefaultStarRating.PROVIDER;
   public final int maxStars;
   public final float starRating;

   public StarRating(int maxStars) {
      boolean valid;
      if (maxStars > 0) {
         valid = true;
      } else {
         valid = false;
      }

      Checks2.checkArgument(valid, "maxStars must be a positive integer");
      this.maxStars = maxStars;
      this.starRating = -1.0F;
   }

   public StarRating(int maxStars, float starRating) {
      boolean valid;
      if (maxStars > 0) {
         valid = true;
      } else {
         valid = false;
      }

      Checks2.checkArgument(valid, "maxStars must be a positive integer");
      // For example, with maxStars 5 a rating of 3.5 or 5 passes, while 5.5 or -1 fails. NaN also
      // fails, since both comparisons are false.
      if (starRating >= 0.0F && starRating <= (float) maxStars) {
         valid = true;
      } else {
         valid = false;
      }

      Checks2.checkArgument(valid, "starRating is out of range [0, maxStars]");
      this.maxStars = maxStars;
      this.starRating = starRating;
   }

   public static String toBase36String(int value) {
      // Radix 36 uses digits and then letters, so 35 becomes "z" and 36 becomes "10".
      return Integer.toString(value, 36);
   }

   @Override
   public boolean equals(Object other) {
      boolean sameType = other instanceof StarRating;
      boolean result = false;
      if (!sameType) {
         return false;
      } else {
         StarRating rating = (StarRating) other;
         if (this.maxStars == rating.maxStars && this.starRating == rating.starRating) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.maxStars, this.starRating});
   }
}
