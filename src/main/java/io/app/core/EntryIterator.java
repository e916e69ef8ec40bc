/*
 * Narrows TransformingIterator to map-entry input and Object output, wrapping the given raw
 * iterator.
 */
package io.app.core;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator extends TransformingIterator<Map.Entry<Object, Object>, Object> {
    public EntryIterator(Iterator delegate) {
        super(delegate);
    }

}
