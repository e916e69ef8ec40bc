/*
 * Immutable ad size value that wraps one AdDimensions and offers preset constants for common
 * banner sizes. Equality, hashing and the string form all delegate to the wrapped dimensions.
 */
package io.app.core;

@Deprecated
public final class AdSize {

    public static final AdSize ANCHORED_ADAPTIVE = new AdSize(-1, -2);
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);

    public final AdDimensions size;

    public AdSize(int width, int height) {
        this.size = new AdDimensions(width, height);
    }

    @Override
    public final String toString() {
        return this.size.label;
    }

    public AdSize(AdDimensions dimensions) {
        this.size = dimensions;
    }

    /**
     * Two AdSize values built from equal dimensions compare equal, whichever constructor made
     * them. hashCode stays consistent with this because both methods delegate to size.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize adSize = (AdSize) other;
        return this.size.equals(adSize.size);
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }
}
