/*
 * Strategy that turns a size, a second size and an aw0 measurer into a list of integers.
 * FractionSampler derives a count from a positive fraction through the measurer, and FixedSampler
 * uses a fixed positive count; both pass the size, the count and the second size to wp2.ucbg53.
 * Both are value types with matching equals and hashCode.
 */
package io.app.core;

import io.app.core.aw0;
import io.app.core.b56;
import io.app.core.m11;
import io.app.core.wp2;

import java.util.List;

public interface Sampler
{
    List<Integer> sample(aw0 measurer, int size, int size2);

    final class FractionSampler implements Sampler
    {
        public FractionSampler(float fraction, b56 marker)
        {
            this.fraction = fraction;
            // Zero and negative fractions, including -0.0, throw IllegalArgumentException.
            if(!(Float.compare(this.fraction, 0) > 0))
            {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }

        @Override
        public List<Integer> sample(aw0 measurer, int size, int size2)
        {
            // With size 100, size2 10 and a measured fraction of 20, the count is (100 + 10) / (20
            // + 10) = 3. Max keeps it at least 1 when the divisor exceeds the sum, and a divisor
            // of 0 throws ArithmeticException.
            int nearest = Math.max((size + size2) / (measurer.DJLjda(this.fraction) + size2), 1);
            return wp2.ucbg53(size, nearest, size2);
        }

        @Override
        public boolean equals(Object other)
        {
            if(other instanceof FractionSampler)
            {
                float otherFraction = ((FractionSampler) other).fraction;
                // Fractions are compared through m11.iXT2ys, while hashCode uses the raw float
                // bits.
                if(m11.iXT2ys(fraction, otherFraction))
                {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode()
        {
            return Float.floatToIntBits(this.fraction);
        }

        public final float fraction;
    }

    final class FixedSampler implements Sampler
    {
        public FixedSampler(int size)
        {
            this.size = size;
            // Zero or negative counts throw IllegalArgumentException.
            if(!(size > 0))
            {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }

        @Override
        public List<Integer> sample(aw0 measurer, int size, int index)
        {
            // Ignores the measurer and passes its own fixed count in place of the caller's second
            // size.
            return wp2.ucbg53(size, this.size, index);
        }

        @Override
        public boolean equals(Object other)
        {
            if(other instanceof FixedSampler && size == ((FixedSampler) other).size)
            {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode()
        {
            // Hashes on the negated count, consistent with equals, which compares only the count.
            return -size;
        }

        public final int size;
    }
}
