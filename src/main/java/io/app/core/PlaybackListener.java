/*
 * Media3 Player listener that writes the player's loading flag into a Compose MutableState of
 * Boolean. Only onIsLoadingChanged does any work. Every other callback has an empty body, so play
 * state, errors, tracks, size and timeline changes leave the state untouched. The state object
 * belongs to the caller and is shared with it: this listener only writes it and never reads it
 * back. It must be added to a player before it receives any calls.
 */
package io.app.core;


import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import java.util.List;

public final class PlaybackListener implements Player.Listener {
    /**
     * Held by reference, so the caller that created it sees every value this listener writes.
     */
    public final MutableState<Boolean> state;

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onAudioSessionIdChanged(int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onAvailableCommandsChanged(Player.Commands commands) {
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

    /**
     * The grouped event report is left empty, so it adds nothing beyond the single loading
     * callback.
     */
    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onEvents(Player kw, Player.Events n) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onIsPlayingChanged(boolean z) {
    }

    /**
     * This older loading callback is ignored; only onIsLoadingChanged updates the state.
     */
    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onLoadingChanged(boolean z) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onMetadata(Metadata metadata) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlaybackParametersChanged(PlaybackParameters params) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onMediaMetadataChanged(MediaMetadata params) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlaylistMetadataChanged(MediaMetadata settings) {
    }

    /**
     * Buffering and end-of-playback states are not reflected; only the loading flag drives the
     * state.
     */
    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlaybackStateChanged(int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlaybackSuppressionReasonChanged(int i) {
    }

    /**
     * Errors are not passed on to the state, so after a failure the last loading value stays in
     * place.
     */
    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlayerError(PlaybackException error) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlayerErrorChanged(PlaybackException i) {
    }

    /**
     * Play-when-ready changes are ignored, so pausing or resuming does not touch the state.
     */
    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlayWhenReadyChanged(boolean z, int i) {
    }

    /**
     * Ignored like onPlaybackStateChanged; readiness never changes the state.
     */
    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPlayerStateChanged(boolean z, int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onPositionDiscontinuity(Player.PositionInfo v, Player.PositionInfo v1, int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onRenderedFirstFrame() {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onRepeatModeChanged(int i) {
    }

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
    public void onTimelineChanged(Timeline timeline, int i) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onTrackSelectionParametersChanged(TrackSelectionParameters params) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onTracksChanged(Tracks tracks) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onVolumeChanged(float f) {
    }

    /**
     * Takes the caller's state object as is. No value is written here, so the state keeps whatever
     * the caller seeded until the first loading report.
     */
    public PlaybackListener(MutableState<Boolean> state) {
        this.state = state;
    }

    @Override // io.app.core.VideoPlayer.PlayerListener
    public void onIsLoadingChanged(boolean z) {
        // Stores the flag itself. When loading is true, showLoading is true and the indicator shows;
        // when false, the video branch is shown. The composable seeds the value with true, so the
        // indicator stays up until the first report that loading has stopped. A repeated report
        // writes the same value again.
        this.state.setValue(z);
    }
}
