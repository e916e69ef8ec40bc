/*
 * Response body that reads a path from a StorageSystem. source opens the path on its first call,
 * buffers it and returns that same buffered source afterwards. close marks the body closed and
 * closes both that source and the extra closeable. Both methods lock the instance, so a source
 * call racing with close either throws or hands close a source to close.
 */
package io.app.core;

import java.io.Closeable;

public final class SourceResponseBody extends BodySource {
    public boolean closed;
    public ErrorResponse bufferedSource;
    public final Path2 source;
    public final StorageSystem fileSystem;
    public final String contentType;
    public final Closeable closeable;
    public final BodySource.Metadata metadata;

    public SourceResponseBody(Path2 source, StorageSystem fileSystem,
                      String contentType, Closeable closeable, BodySource.Metadata contentType2) {
        super(null);
        this.source = source;
        this.fileSystem = fileSystem;
        this.contentType = contentType;
        this.closeable = closeable;
        this.metadata = contentType2;
    }

    @Override
    public BodySource.Metadata contentType() {
        // Returns the metadata given as the last constructor argument; the contentType string
        // field is not read here.
        return metadata;
    }

    @Override
    public synchronized ErrorResponse source() {
        // Once closed, this throws instead of opening the file, even if the file was never opened
        // before close.
        if (closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            ErrorResponse bufferedSource = this.bufferedSource;
            if (bufferedSource != null) {
                return bufferedSource;
            } else {
                ErrorResponse bufferedSource2 = SourceBuffers.buffer(this.fileSystem.openSource(this.source));
                this.bufferedSource = bufferedSource2;
                return bufferedSource2;
            }
        }
    }

    @Override
    public synchronized void close() {
        this.closed = true;
        ErrorResponse bufferedSource = this.bufferedSource;
        // If source was never called, the file was never opened, and only the closeable needs
        // closing.
        if (bufferedSource != null) {
            Closeables.closeQuietly(bufferedSource);
        }

        Closeable closeable = this.closeable;
        if (closeable != null) {
            Closeables.closeQuietly(closeable);
        }

    }
}
