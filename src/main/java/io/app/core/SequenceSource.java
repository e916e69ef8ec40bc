/*
 * Exposes an indexed sequence of elements with per-element offsets, a length and a segment.
 */
package io.app.core;

public interface SequenceSource {
    int length();

    Segment getSegment();

    Element getElement(int index);

    int getOffset(int elementIndex);
}
