/*
 * Iterates a ByteSource from index 0 up to the size read once at construction, returning one byte
 * per nextByte call and throwing NoSuchElementException past the end.
 */
package io.app.core;

import java.util.NoSuchElementException;

public final class ByteSequenceIterator extends ByteIteratorBase {
    public final ByteSource buffer;
    public final int limit;
    public int position = 0;
    public ByteSequenceIterator(ByteSource buffer) {
        this.buffer = buffer;
        this.limit = buffer.size();
    }

    @Override
    public final boolean hasNext() {
        return position < limit;
    }

    @Override
    public final byte nextByte() {
        if (position >= limit) {
            throw new NoSuchElementException();
        }
        return buffer.byteAt(position++);
    }
}
