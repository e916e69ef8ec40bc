package io.app.core;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Click on the preview's overlay button: pauses or resumes the preview player. */
public final class PlayerClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final ExoPlayer player;

    public PlayerClickAction(ExoPlayer player) {
        super(0);
        this.player = player;
    }

    @Override
    public Unit invoke() {
        player.setPlayWhenReady(!player.getPlayWhenReady());
        return Unit.INSTANCE;
    }
}
