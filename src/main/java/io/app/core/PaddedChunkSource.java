/*
 * Sits between a reader and an upstream ByteSource. It passes through chunkSize data bytes at a
 * time, and at each boundary it consumes one metadata block, which it sends to the listener's task
 * as a timed sample. Only read, getUri, getResponseHeaders and addObserver reach the upstream.
 * open and close throw, so the upstream must already be open before the first read, and its owner
 * must close it.
 */
package io.app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 *  按 chunkSize 读取上游数据；每块之后读取一个长度字节（乘以 16）指定的元数据段，
 *  去掉末尾的零填充后写入监听者的元数据输出。
 */

public final class PaddedChunkSource implements ByteSource {

    /**
     * This is an empty marker type, but read casts the listener to MediaLoader.LoadTask, so the
     * listener must be one.
     */
    public interface ChunkListener {}

    public final ByteSource upstream;
    public final int chunkSize;
    public final ChunkListener listener;
    /**
     * A single byte, reused for each block's length byte.
     */
    public final byte[] headerBuffer;
    /**
     * Data bytes left before the next metadata block. It starts at chunkSize, so the stream opens
     * with data, not metadata.
     */
    public int remaining;

    public PaddedChunkSource(ByteSource upstream, int chunkSize, ChunkListener chunkListener) {
        Checks2.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        listener = chunkListener;
        headerBuffer = new byte[1];
        remaining = chunkSize;
    }

    @Override public void addObserver(TransferObserver transferListener) {
        Objects.requireNonNull(transferListener);
        upstream.addObserver(transferListener);
    }

    @Override public long open(SourceSpec dataSpec) {
        throw new UnsupportedOperationException();
    }
    @Override public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining == 0) {
            boolean readHeader = false;
            if (upstream.read(headerBuffer, 0, 1) != -1) {
                // The length byte counts 16-byte units. For example, 0x03 means 48 bytes, and 0xFF
                // gives the maximum of 4080.
                int dataSize = (headerBuffer[0] & 0xFF) << 4;
                // A zero length still marks a boundary that was passed, but no sample is written
                // for it.
                if (dataSize != 0) {
                    byte[] data = new byte[dataSize];
                    int toRead = dataSize;
                    int dataOffset = 0;
                    while (true) {
                        if (toRead <= 0) {
                            // 去掉末尾的零填充
                            while (dataSize > 0 && data[dataSize - 1] == 0) {
                                dataSize--;
                            }
                            // A block made only of zero bytes trims to nothing, and no sample is
                            // written for it.
                            if (dataSize > 0) {
                                ChunkListener chunkListener = listener;
                                ParsableBytes metadata = new ParsableBytes(data, dataSize);
                                MediaLoader.LoadTask task = (MediaLoader.LoadTask) chunkListener;
                                long timeUs;
                                // The first sample is stamped with the task's start time. Later
                                // samples use the larger of the owner's largest timestamp and the
                                // start time, so they do not fall behind the start.
                                if (!task.metadataSeen) {
                                    timeUs = task.startTimeUs;
                                } else {
                                    MediaLoader owner = task.owner;
                                    Map<String, String> headers = MediaLoader.REQUEST_HEADERS;
                                    timeUs = Math.max(owner.largestTimestampUs(true), task.startTimeUs);
                                }
                                int size = metadata.bytesLeft();
                                TrackSink output = task.metadataOutput;
                                Objects.requireNonNull(output);
                                output.writeData(metadata, size);
                                // The sample covers exactly the size bytes just written.
                                output.writeSample(timeUs, 1, size, 0, null);
                                task.metadataSeen = true;
                            }
                            readHeader = true;
                            break;
                        } else {
                            int read = upstream.read(data, dataOffset, toRead);
                            // If the upstream ends in the middle of a block, readHeader stays
                            // false and read returns -1.
                            if (read == -1) {
                                break;
                            }
                            dataOffset += read;
                            toRead -= read;
                        }
                    }
                } else {
                    readHeader = true;
                }
            }
            if (!readHeader) {
                return -1;
            }
            remaining = chunkSize;
        }
        // The read is capped at the bytes left in the chunk, so it never crosses into the next
        // block. For example, with remaining 30 and length 64, at most 30 bytes are read.
        int read = upstream.read(buffer, offset, Math.min(remaining, length));
        if (read != -1) {
            // End of stream (-1) leaves the counter unchanged.
            remaining -= read;
        }
        return read;
    }
    @Override public Uri getUri() {
        return upstream.getUri();
    }
    @Override public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }
    @Override public void close() {
        throw new UnsupportedOperationException();
    }
}
