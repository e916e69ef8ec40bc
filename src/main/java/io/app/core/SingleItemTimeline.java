/*
 * Timeline holding one window and one period for a single media item. The constructor's durationUs
 * sets both the period duration and the window's default position, and isSeekable is stored as the
 * window's isLive flag. Every instance shares one static period uid object, which getPeriod hands
 * out when ids are requested and which getIndexOfPeriod recognizes.
 */
package io.app.core;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SingleItemTimeline extends Timeline {
    public static final Object periodId = new Object();
    public final long defaultPositionUs;
    public final long durationUs;
    public final boolean isLive;
    public final ExoMediaItem.LiveConfiguration liveConfiguration;
    public final ExoMediaItem mediaItem;

    // Builds a default media item; the built objects are not kept.
    static {
        ExoMediaItem.ClippingConfiguration.Builder clippingBuilder = new ExoMediaItem.ClippingConfiguration.Builder();
        ExoMediaItem.DrmConfiguration.Builder drmBuilder = new ExoMediaItem.DrmConfiguration.Builder(null);
        List streamKeys = Collections.emptyList();
        FixedList<Object> subtitleConfigurations = ArrayFixedList.EMPTY;
        ExoMediaItem.RequestMetadata requestMetadata = ExoMediaItem.RequestMetadata.EMPTY;
        Uri uri = Uri.EMPTY;
        // This check passes when no license URI is set or a scheme is present, so a license URI
        // without a scheme fails it.
        Checks2.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        if (uri != null) {
            ExoMediaItem.DrmConfiguration drmConfiguration = drmBuilder.scheme != null ? new ExoMediaItem.DrmConfiguration(drmBuilder, null) : null;
            new ExoMediaItem.LocalConfiguration(uri, null, drmConfiguration, null, streamKeys, null, subtitleConfigurations, null, null);
        }
        Object defaultMediaId = ExoMediaItem.DEFAULT_MEDIA_ID;
        clippingBuilder.build();
        MediaDetails metadata = MediaDetails.EMPTY;
    }

    public SingleItemTimeline(long durationUs, boolean isSeekable, boolean isDynamic, boolean useLiveConfiguration, Object tag, ExoMediaItem mediaItem) {
        super();
        this.durationUs = durationUs;
        this.defaultPositionUs = durationUs;
        this.isLive = isSeekable;
        // The live configuration is taken from the media item only when useLiveConfiguration is
        // set; otherwise windows carry null.
        this.liveConfiguration = useLiveConfiguration ? mediaItem.liveConfiguration : null;
        Objects.requireNonNull(mediaItem);
        this.mediaItem = mediaItem;
    }

    @Override
    public int kEdOkk() {
        return 1;
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        // The index is checked against the bounds 0 and 1, since this timeline has a single
        // window.
        Checks2.checkIndex(windowIndex, 0, 1);
        window.set(Timeline.Window.SINGLE_WINDOW_UID, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, this.isLive, false, this.liveConfiguration, 0L, this.defaultPositionUs, 0, 0, 0L);
        return window;
    }

    @Override
    public int AyeomO() {
        return 1;
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        Checks2.checkIndex(periodIndex, 0, 1);
        // With setIds false the period gets a null uid; with true it gets the shared periodId.
        Object id = setIds ? periodId : null;
        long durationUs = this.durationUs;
        Objects.requireNonNull(period);
        period.set(null, id, 0, durationUs, 0L, AdPlaybackState.NONE, false);
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Matching is by the static periodId, so a uid from any SingleItemTimeline maps to index
        // 0, and anything else, null included, maps to -1.
        return periodId.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        Checks2.checkIndex(periodIndex, 0, 1);
        return periodId;
    }
}
