package io.app.core;


import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

public final class PlayerViewFactory extends Lambda implements Function1 {

  public final Context context;

  public final ExoPlayer player;

  public PlayerViewFactory(Context context, ExoPlayer player) {
    super(1);
    this.context = context;
    this.player = player;
  }

  @Override
  public Object invoke(Object it) {
    Intrinsics.checkNotNullParameter((Context) it, "it");
    PlayerView playerView = new PlayerView(context, null);
    ExoPlayer player = this.player;
    playerView.iXT2ys();
    playerView.setUseController(false);
    // Mode 4 is the library's zoom mode, which fills the view and crops to keep the aspect ratio.
    playerView.setResizeMode(4);
    playerView.setPlayer(player);
    new FrameLayout.LayoutParams(-1, -1);
    return playerView;
  }
}
