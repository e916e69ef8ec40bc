/*
 * Builds a new Bundle holding exactly one string entry under the given key, for analytics events.
 */
package io.app.core;

import android.os.Bundle;

/** Analytics bundles of one string. */
public final class Bundles {
    private Bundles() {
    }

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
