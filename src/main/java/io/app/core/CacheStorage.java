/*
 * Declares a cache store keyed by string. Its write and read entries each expose a metadata path
 * and a data path, and snapshot and edit switch between the two kinds of entry.
 */
package io.app.core;
import okio.FileSystem;


import okio.Path;
import java.io.Closeable;

public interface CacheStorage {
    WriteEntry openForWrite(String string);

    ReadEntry openForRead(String string);

    FileSystem stats();

    interface WriteEntry {
        void abort();

        Path metadata();

        Path data();

        ReadEntry snapshot();
    }

    interface ReadEntry extends Closeable {
        WriteEntry edit();

        Path metadata();

        Path data();
    }
}
