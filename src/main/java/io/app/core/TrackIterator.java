package io.app.core;

import java.util.ListIterator;

/**
 * Callback handed a list iterator over ShapeNode items.
 */
public interface TrackIterator {
    void iterate(ListIterator<ShapeNode> listIterator);
}
