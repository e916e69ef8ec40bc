package io.app.core;

import java.util.List;

/**
 * A player listener whose only non-empty callback is onIsLoadingChanged; every other event is
 * ignored. The empty overrides exist only to satisfy the interface, and filling one in does not
 * affect the loading switch.
 */
public final class PlaybackListener implements VideoPlayer.PlayerListener {
    /**
     * The shared showLoading value from TemplateVideoPreview. It is written only by
     * onIsLoadingChanged, and each write can swap the layout there between the indicator and the
     * video.
     */
    public final MutableValue<Boolean> state;

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onAudioAttributesChanged(AudioAttrs audioAttributes) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onAudioSessionIdChanged(int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onAvailableCommandsChanged(CommandSet commands) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onCues(List list) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onEvents(VideoPlayer kw, VideoPlayer.Events n) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onIsPlayingChanged(boolean z) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onLoadingChanged(boolean z) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onMediaItemTransition(MediaEntry mediaItem, int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onMetadata(MetadataEntry metadata) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlaybackParametersChanged(PlaybackParams params) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlaybackParametersUpdated(PlaybackParams params) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlaybackParametersChangedAlt(PlaybackSettings settings) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlaybackStateChanged(int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlayerError(PlaybackError error) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlayerErrorChanged(VideoPlayer.ErrorInfo i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlayWhenReadyChangedWithReason(boolean z, int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPositionDiscontinuity(VideoPlayer.PositionInfo v, VideoPlayer.PositionInfo v1, int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onRenderedFirstFrame() {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onRepeatModeChanged(int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onSeekProcessed() {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onTimelineChanged(MediaTimeline timeline, int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onTrackSelectionParametersChanged(TrackSelectionParams params) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onTracksChanged(TrackInfo tracks) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onVolumeChanged(float f) {
    }

    public PlaybackListener(MutableValue<Boolean> state) {
        this.state = state;
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onIsLoadingChanged(boolean z) {
        // Stores the value as reported. When loading is true, showLoading is true and the indicator shows;
        // when false, the video branch is shown. The composable seeds the value with true, so the
        // indicator stays up until the first report that loading has stopped. A repeated report
        // writes the same value again.
        this.state.setValue(z);
    }
}
