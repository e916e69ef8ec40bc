/*
 * Hands out byte arrays of a requested length, drawing them from an optional array pool and
 * otherwise allocating new ones.
 */
package io.app.core;

public final class ByteArraySource implements FrameDecoder.BufferProvider {
    public final ResourcePool source;
    public final ArrayPool allocator;

    public ByteArraySource(ResourcePool source, ArrayPool allocator) {
        this.source = source;
        this.allocator = allocator;
    }

    public byte[] allocateBytes(int length) {
        // With no pool, each call allocates a fresh zero-filled array.
        if (allocator == null) {
            return new byte[length];
        }
        return allocator.get(length, byte[].class);
    }
}
