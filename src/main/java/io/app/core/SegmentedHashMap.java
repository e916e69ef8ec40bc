/*
 * A map on AbstractSegmentedMap, built from a root node and eight fresh SegmentImpl segments
 * created for each instance.
 */
package io.app.core;

public final class SegmentedHashMap<K, V> extends AbstractSegmentedMap<K, V, V> {

    public SegmentedHashMap(SegmentNode<K,V> node) {
        super(node, newSegments());
    }

    // Eight empty segments handed to the base map.
    private static Segment[] newSegments() {
        Segment[] segments = new Segment[8];
        for (int i =0; i<8; i++) {
            segments[i] = new SegmentImpl<>();
        }
        return segments;
    }
}
