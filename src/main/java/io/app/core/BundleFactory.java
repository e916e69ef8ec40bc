/*
 * Builds a new Android Bundle holding a single boolean entry under the given key; ofBoolean is
 * another name for of and builds the same bundle.
 */
package io.app.core;

import android.os.Bundle;

/** One-entry analytics bundles. */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle of(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    public static Bundle ofBoolean(String key, boolean value) {
        return of(key, value);
    }
}
