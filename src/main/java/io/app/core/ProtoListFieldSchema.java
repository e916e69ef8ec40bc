/*
 * List-field schema that reaches list fields by raw memory offset. Merging appends the other
 * message's list into this one, and the read step marks the stored list immutable.
 */
package io.app.core;

import java.util.List;

public final class ProtoListFieldSchema extends ListFieldSchema {

    @Override
    public final void writeOffset(Object message, Object other, long offset) {
        ListMerger target = (ListMerger) UnsafeAccess.getObject(message, offset);
        List source = (ListMerger) UnsafeAccess.getObject(other, offset);
        int targetSize = target.size();
        int sourceSize = source.size();
        // Only when both lists are non-empty are they joined, and an unmodifiable target is first
        // copied with room for both. Otherwise the non-empty side is stored back: for example,
        // target size 0 and source size 3 stores the source list itself.
        if (targetSize > 0 && sourceSize > 0) {
            if (!target.isModifiable()) {
                target = target.copyWithCapacity(sourceSize + targetSize);
            }

            target.addAll(source);
        }

        List merged = targetSize > 0 ? target : source;
        UnsafeAccess.memory.putObject(message, offset, merged);
    }

    @Override
    public final void readOffset(Object message, long offset) {
        ((ListMerger) UnsafeAccess.getObject(message, offset))
                .makeImmutable();
    }
}
