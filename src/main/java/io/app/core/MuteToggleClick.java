package io.app.core;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The premium card's mute button: flips the mute flag and sets the preview's volume to match. */
public final class MuteToggleClick extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> muted;
    public final ExoPlayer player;

    public MuteToggleClick(MutableState<Boolean> muted, ExoPlayer player) {
        super(0);
        this.muted = muted;
        this.player = player;
    }

    @Override
    public Unit invoke() {
        boolean mute = !muted.getValue();
        muted.setValue(mute);
        player.setVolume(mute ? 0.0F : 1.0F);
        return Unit.INSTANCE;
    }
}
