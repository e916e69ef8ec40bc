package io.app.core;

import java.io.Closeable;

/**
 * Entries are keyed by string, and each has separate metadata and data paths.
 */
public interface CacheStorage {
    WriteEntry openForWrite(String string);

    ReadEntry openForRead(String string);

    StorageSystem stats();

    interface WriteEntry {
        void abort();

        Path2 metadata();

        Path2 data();

        ReadEntry snapshot();
    }

    /**
     * Read entries must be closed; edit turns one into a write entry.
     */
    interface ReadEntry extends Closeable {
        WriteEntry edit();

        Path2 metadata();

        Path2 data();
    }
}
