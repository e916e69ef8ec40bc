/*
 * Parses the bytes already written into a buffer as boxes, finds the movie box and then its
 * header, and caches duration*1000/timescale in frameRate. Only a positive value returns early
 * from the cache, so a result of 0 is recomputed on the next call.
 */
package io.app.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class FrameRateReader {

    public long frameRate;

    // A missing box ends in a RuntimeException, which yields 0.
    public final long readFrameRate(ByteBuffer buffer) {
        if (frameRate > 0) return frameRate;
        try {
            // lets the IOException be caught from callees that throw it undeclared
            if (false) {
                throw (IOException) null;
            }
            ByteBuffer dup = buffer.duplicate();
            ((Buffer) dup).flip();
            BufferSource iso = new BufferSource(dup);
            BoxContainer container = null;
            for (Box item : new BoxParser(iso, BoxFactory.DEFAULT).getBoxes()) {
                if (item instanceof MovieBox) {
                    container = (MovieBox) item;
                    break;
                }
            }
            MovieHeaderBox mvhd = null;
            for (Box item : container.getBoxes()) {
                if (item instanceof MovieHeaderBox) {
                    mvhd = (MovieHeaderBox) item;
                    break;
                }
            }
            // For example, duration 90000 and timescale 30000 give 3000. A timescale of 0 throws
            // ArithmeticException, which the catch below also turns into 0.
            return frameRate = mvhd.duration * 1000L / mvhd.timescale;
        } catch (RuntimeException | IOException ignored) {
            return 0L;
        }
    }
}
