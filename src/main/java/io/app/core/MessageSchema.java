/*
 * Operations for one message type, applied to messages passed as plain Objects: creating, merging
 * from another message or from the byte range position to limit, sizing, writing, freezing,
 * initialization checks, equality and hashing.
 */
package io.app.core;

public interface MessageSchema<T> {
    int computeHash(Object message);

    boolean equalsMessage(Object first, Object second);

    int getSerializedSize(Object message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, byte[] data, int position, int limit, FetchState state);

    void mergeInto(Object message, Object other);

    Object newInstance();

    void writeTo(Object message, MessageWriter writer);
}
