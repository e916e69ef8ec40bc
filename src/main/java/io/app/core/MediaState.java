/*
 * Holds one track's id, type, three long time values, Format, channel count, sample count, and
 * offset and size arrays in final fields.
 */
package io.app.core;
import androidx.media3.extractor.mp4.TrackEncryptionBox;


import androidx.media3.common.Format;
public final class MediaState {
    public final long durationUs;
    public final Format format;
    public final int id;
    public final int sampleCount;
    public final long[] offsets;
    public final long positionUs;
    public final long[] sizes;
    public final long startTimeUs;
    public final int type;
    public final int channelCount;

    public MediaState(
            int id,
            int type,
            long startTimeUs,
            long durationUs,
            long positionUs,
            Format format,
            int channelCount,
            TrackEncryptionBox[] codebooks,
            int sampleCount,
            long[] offsets,
            long[] sizes) {
        this.id = id;
        this.type = type;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.positionUs = positionUs;
        this.format = format;
        this.channelCount = channelCount;
        this.sampleCount = sampleCount;
        // The arrays are stored by reference rather than copied, and nothing checks sampleCount
        // against their lengths.
        this.offsets = offsets;
        this.sizes = sizes;
    }
}
