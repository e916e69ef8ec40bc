/*
 * Reads DVB subtitle PES payloads and copies each payload to one output track per subtitle track
 * description. startPes activates the reader only when flag value 4 is set. consume then checks
 * two leading bytes, 32 and then 0, before forwarding the rest of the data to every output. flush
 * commits the bytes gathered since startPes as one sample at the last known time. reset and flush
 * both deactivate the reader, so each sample needs a fresh startPes.
 */
package io.app.core;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitlePesReader implements PesPayloadReader {
    public final List<PayloadReaders.SubtitleTrackInfo> subtitleTracks;
    public final SampleSink[] outputs;
    public boolean active;
    public int pesState;
    public int bytesWritten;
    public long lastTimeUs;

    public DvbSubtitlePesReader(List<PayloadReaders.SubtitleTrackInfo> subtitleTracks) {
        this.subtitleTracks = subtitleTracks;
        outputs = new SampleSink[subtitleTracks.size()];
        // This sentinel marks an unknown time; flush commits no sample until a real timestamp
        // arrives.
        lastTimeUs = -9223372036854775807L;
    }

    @Override
    public void createTracks(OutputFactory extractorOutput, PayloadReaders.TrackIds trackIdGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            PayloadReaders.SubtitleTrackInfo subtitleTrack = subtitleTracks.get(i);
            trackIdGenerator.generateNewId();
            SampleSink output = extractorOutput.track(trackIdGenerator.getTrackId(), 3);
            TrackFormat.Builder formatBuilder = new TrackFormat.Builder();
            formatBuilder.id = trackIdGenerator.getFormatId();
            formatBuilder.sampleMimeType = "application/dvbsubs";
            formatBuilder.initializationData = Collections.singletonList(subtitleTrack.initData);
            formatBuilder.language = subtitleTrack.language;
            output.setFormat(formatBuilder.build());
            outputs[i] = output;
        }
    }

    @Override
    public void reset() {
        active = false;
        lastTimeUs = -9223372036854775807L;
    }

    @Override
    public void startPes(long timeUs, int flags) {
        if ((flags & 4) == 0) {
            return;
        }
        active = true;
        // An unset time keeps the previous lastTimeUs, so a PES without its own timestamp reuses
        // the last one.
        if (timeUs != -9223372036854775807L) {
            lastTimeUs = timeUs;
        }
        bytesWritten = 0;
        // two header bytes are checked before payload is passed on
        pesState = 2;
    }

    /**
     * Consumes one header byte and steps pesState down. A mismatch deactivates the reader for the
     * rest of this PES. An empty buffer returns false without consuming anything, so the same
     * check runs again on the next chunk.
     */
    public final boolean checkPesHeader(SampleBuffer data, int expectedFlags) {
        if (data.bytesLeft() == 0) {
            return false;
        }
        if (data.readUnsignedByte() != expectedFlags) {
            active = false;
        }
        pesState--;
        return active;
    }

    @Override
    public void consume(SampleBuffer data) {
        if (!active) {
            return;
        }
        // Both checks can run in one call: after the first byte passes, pesState is 1, so the
        // second byte is checked too. For example, the chunk [32, 0, x, y] passes both checks and
        // forwards 2 bytes.
        if (pesState == 2 && !checkPesHeader(data, 32)) {
            return;
        }
        if (pesState == 1 && !checkPesHeader(data, 0)) {
            return;
        }
        // Every output must read the same bytes, so the position is reset before each append;
        // limit is a remaining count, not an absolute index.
        int position = data.position;
        int limit = data.bytesLeft();
        for (SampleSink output : outputs) {
            data.setPosition(position);
            output.appendSampleData(data, limit);
        }
        bytesWritten += limit;
    }

    @Override
    public void flush() {
        // A PES that failed its header checks is already inactive and commits nothing.
        if (active) {
            if (lastTimeUs != -9223372036854775807L) {
                for (SampleSink output : outputs) {
                    output.commitSample(lastTimeUs, 1, bytesWritten, 0, null);
                }
            }
            active = false;
        }
    }
}
