/*
 * Media source for a single progressive URI that reports a one-period timeline and creates periods
 * that read the stream with an MP3 and an MP4 extractor. deliver stores the caller's callback and
 * at once reports a timeline whose duration is unknown. Later timelines arrive through
 * onCompleted, which forwards them to that callback. openRequest accepts only period index 0,
 * dispatch tears a period down, and close clears the callback. Because onCompleted uses the stored
 * callback, it relies on deliver having run and on close not having run yet.
 */
package io.app.core;

import android.net.Uri;

import java.util.concurrent.ExecutorService;

public final class ProgressiveMediaSource implements ResultCallback5, ChannelHandler {
    /**
     * Becomes true once a timeline reports a duration; it is then used to drop later timelines
     * without one.
     */
    public boolean hasKnownDuration;
    public ResultCallback5 callback;
    public final int continueLoadingCheckIntervalBytes;
    public final ComponentSource dataSourceFactory;
    public final int id;
    public final LoadErrorPolicy loadErrorPolicy;
    public final Window period;
    public final ExoPlayerAdapter transferListener;
    public final Uri uri;

    public ProgressiveMediaSource(Uri uri, ComponentSource dataSourceFactory, ExtractorsFactory extractorsFactory, int continueLoadingCheckIntervalBytes, LoadErrorPolicy loadErrorPolicy, ExoPlayerAdapter transferListener, int i) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.loadErrorPolicy = loadErrorPolicy;
        this.transferListener = transferListener;
        this.id = i;
        this.period = new Window();
    }

    @Override
    public void deliver(MediaTransfer player, boolean isTopLevelSource, ResultCallback5 callback) {
        this.callback = callback;
        // This first timeline uses the same sentinel duration that onCompleted treats as unknown.
        callback.onCompleted(new SinglePeriodTimeline(-9223372036854775807L, false), null);
    }

    @Override
    public MediaPeriod openRequest(int periodIndex, SegmentQueue allocator) {
        Assertions.checkState(periodIndex == 0);
        // Each request gets a fresh data source from the factory and new extractor instances, and
        // shares this source's interval, error policy, transfer listener and id.
        return new ProgressiveMediaPeriod(this.uri, this.dataSourceFactory.getComponent(), new Extractor[]{new Mp3Extractor(), new Mp4Extractor()}, this.continueLoadingCheckIntervalBytes, this.loadErrorPolicy, this.transferListener, this, allocator, null, this.id);
    }

    @Override
    public void reset() {
    }

    @Override
    public void dispatch(MediaPeriod mediaPeriod) {
        ProgressiveMediaPeriod progressivePeriod = (ProgressiveMediaPeriod) mediaPeriod;
        ExtractorSelector extractorSelector = progressivePeriod.extractorSelector;
        Loader loader = progressivePeriod.loader;
        // Any pending load is cancelled, this task is queued, and the executor is then shut down,
        // so the queued task can still finish but no new work is accepted.
        TaskRunner loaderTask = new TaskRunner(progressivePeriod, extractorSelector, 4, null);
        LoadTask currentTask = (LoadTask) loader.pending;
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        ExecutorService loaderExecutor = (ExecutorService) loader.executor;
        loaderExecutor.execute(loaderTask);
        ((ExecutorService) loader.executor).shutdown();
        // Queued handler messages are dropped before the period is marked released.
        progressivePeriod.handler.removeCallbacksAndMessages(null);
        progressivePeriod.released = true;
    }

    @Override
    public void close() {
        this.callback = null;
    }

    @Override
    public void onCompleted(Timeline timeline, Object obj) {
        // Window 0 is read into the reused period object; any durationUs other than the sentinel
        // counts as known. For example, a known timeline followed by an unknown one is dropped,
        // while the reverse order is forwarded.
        boolean hasKnownDuration = timeline.getWindow(0, this.period, false).durationUs != -9223372036854775807L;
        // Once a duration is known, an update without one is ignored
        if (this.hasKnownDuration && !hasKnownDuration) {
            return;
        }
        this.hasKnownDuration = hasKnownDuration;
        this.callback.onCompleted(timeline, null);
    }
}
