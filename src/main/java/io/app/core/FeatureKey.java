/*
 * Value-type key pairing an rb key with a jj1 feature, with equality, hashing and text form all
 * built from the same two fields, so it can serve as a map or set key.
 */
package io.app.core;

import io.app.core.jj1;
import io.app.core.mm3;
import io.app.core.rb;

import java.util.Arrays;

public final class FeatureKey
{
    /**
     Creates an instance.
     @param key The key.
     @param feature The feature.
     */
    public FeatureKey(rb<?> key, jj1 feature)
    {
        this.key = key;
        this.feature = feature;
    }



    public final boolean equals(Object other)
    {
        if(other != null && other instanceof FeatureKey)
        {
            FeatureKey that = (FeatureKey) other;
            // Each field is compared through mm3.US2fMa, and both must match; null or
            // non-FeatureKey arguments are never equal.
            if(mm3.US2fMa(this.key, that.key) && mm3.US2fMa(this.feature, that.feature))
            {
                return true;
            }
        }
        return false;
    }

    public final String toString()
    {
        // Builds text through the helper with the labelled entries key and feature, in that order.
        mm3.zkZFGr helper = new mm3.zkZFGr(this);
        helper.US2fMa("key", this.key);
        helper.US2fMa("feature", this.feature);
        return helper.toString();
    }

    public final int hashCode()
    {
        // Hashes the same two fields, in the same order, that equals compares.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    /**
     The key.
     */
    public final rb<?> key;

    /**
     The feature.
     */
    public final jj1 feature;
}
