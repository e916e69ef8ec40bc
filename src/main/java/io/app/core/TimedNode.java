/*
 * Immutable link in a chain of labeled timestamps. Each node keeps a reference to its parent, so a
 * chain can be walked back one node at a time.
 */
package io.app.core;

public final class TimedNode {
    public final long timestamp;

    public final String label;

    public final TimedNode parent;

    public TimedNode(long timestamp, String label, TimedNode parent) {
        this.timestamp = timestamp;
        this.label = label;
        this.parent = parent;
    }
}
