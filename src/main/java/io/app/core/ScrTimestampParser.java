/*
 * Holds timing state for reading system clock references from pack headers. Every time field
 * starts at the same sentinel that readScrTimestamp returns when it finds no valid value.
 * readScrTimestamp peeks at nine bytes without moving the buffer, checks their marker bits and
 * reassembles the clock value spread across them.
 */
package io.app.core;

public final class ScrTimestampParser {
    public final Clock timestampAdjuster = new Clock(0L);
    public long scrTimeUs = -9223372036854775807L;
    public long lastScrUs = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public boolean seenSeek = false;
    public boolean seenEof = false;
    public boolean seenFirstPacket = false;
    public final SampleBuffer packetBuffer = new SampleBuffer();

    /**
     * Reads four bytes as a big-endian int; for example, 01 02 03 04 gives 0x01020304.
     */
    public final int readInt(byte[] bytes, int offsetInBuffer) {
        return (bytes[offsetInBuffer + 3] & 255) | ((bytes[offsetInBuffer] & 255) << 24) | ((bytes[offsetInBuffer + 1] & 255) << 16) | ((bytes[offsetInBuffer + 2] & 255) << 8);
    }

    public final int handleSeek(MediaInput input) {
        // Drops any buffered packet bytes and rewinds peeking on the input before recording the
        // seek.
        this.packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
        this.seenSeek = true;
        input.resetPeek();
        return 0;
    }

    public static long readScrTimestamp(SampleBuffer sampleBuffer) {
        int startPosition = sampleBuffer.position;
        // With fewer than nine bytes there is no full header, so the sentinel comes back and the
        // position is unchanged.
        if (sampleBuffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] scrBytes = new byte[9];
        System.arraycopy(sampleBuffer.data, sampleBuffer.position, scrBytes, 0, 9);
        sampleBuffer.position += 9;
        // Restoring the starting position makes the read a peek.
        sampleBuffer.setPosition(startPosition);
        // the marker bits of the pack header must be set
        if (!((scrBytes[0] & 196) == 68 && (scrBytes[2] & 4) == 4 && (scrBytes[4] & 4) == 4 && (scrBytes[5] & 1) == 1 && (scrBytes[8] & 3) == 3)) {
            return -9223372036854775807L;
        }
        // Gathers 3+2+8+5+2+8+5 = 33 bits and skips the marker bits checked above; the top three
        // bits land at positions 30 to 32.
        return (((scrBytes[0] & 56L) >> 3) << 30) | ((scrBytes[0] & 3L) << 28) | ((scrBytes[1] & 255L) << 20) | (((scrBytes[2] & 248L) >> 3) << 15) | ((scrBytes[2] & 3L) << 13) | ((scrBytes[3] & 255L) << 5) | ((scrBytes[4] & 248L) >> 3);
    }
}
