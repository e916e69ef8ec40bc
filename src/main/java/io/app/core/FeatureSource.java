/*
 * Exposes a layout coordinator, a count and an enabled flag for implementers.
 */
package io.app.core;

public interface FeatureSource {
    LayoutSpec getCoordinator();

    int getCount();

    boolean isEnabled();
}
