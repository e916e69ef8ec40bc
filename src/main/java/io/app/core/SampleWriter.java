/*
 * Writes samples into one extractor track. The constructor builds a Format carrying the given
 * language. initialize must run first, to bind the clock and create the track. Each writeSample
 * then stamps the buffer with a media time taken from the clock.
 */
package io.app.core;

public final class SampleWriter implements SampleSink
{

    public Clock clock;
    public TrackOutput trackOutput;
    public Format format;


    public SampleWriter(String name) {

        Format.FormatBuilder builder = new Format.FormatBuilder();
        builder.language = name;
        format = builder.build();
    }

    @Override
    public void initialize(Clock clock, ExtractorOutput extractorOutput, Extractor.InitParams initParams) {
        this.clock=clock;
        initParams.validate();
        this.trackOutput= extractorOutput.track(initParams.getId(),5);
        trackOutput.format(format);
    }

    @Override
    public void writeSample(SampleBuffer sampleBuffer) {
        Checks2.checkNotNull(clock);
        int defaultValue = Util.DEFAULT_VALUE;
        long mediaPositionTds;
        Clock clock = this.clock;
        // Reading lastTimestamp and offsetUs under the clock's lock keeps the pair consistent.
        // When lastTimestamp equals the sentinel -9223372036854775807L, currentTime is used
        // instead.
        synchronized (clock) {
            if (clock.lastTimestamp == -9223372036854775807L) {
                mediaPositionTds = clock.currentTime();
            } else {
                mediaPositionTds = clock.lastTimestamp + clock.offsetUs;
            }
        }
        long samplePositionUs= this.clock.elapsedTime();
        long mediaPositionUs=mediaPositionTds;
        // A sample is dropped when either time equals that sentinel. A changed elapsed time is
        // sent as a new format before the data, so the sample's metadata follows that format.
        if (mediaPositionUs!=-9223372036854775807L && samplePositionUs!=-9223372036854775807L) {
            if (samplePositionUs != format.subsampleOffsetUs) {
                Format.FormatBuilder buildUpon = format.buildUpon();
                buildUpon.subsampleOffsetUs = samplePositionUs;
                Format build1 = buildUpon.build();
                format = build1;
                trackOutput.format(build1);
            }
            final int size = sampleBuffer.size();
            trackOutput.sampleData(sampleBuffer,size);
            trackOutput.sampleMetadata(mediaPositionUs, 1, size, 0, null);
        }
    }
}
