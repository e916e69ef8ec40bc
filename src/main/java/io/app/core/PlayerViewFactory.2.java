package io.app.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

public final class PlayerViewFactory extends Lambda implements Function1 {

  public final Context context;

  public final PlayerHolder player;

  public PlayerViewFactory(Context context, PlayerHolder player) {
    super(1);
    this.context = context;
    this.player = player;
  }

  @Override
  public Object invoke(Object it) {
    Intrinsics.checkNotNullParameter((Context) it, "it");
    PlayerView playerView = new PlayerView(context, null);
    PlayerHolder player = this.player;
    playerView.iXT2ys();
    playerView.setUseController(false);
    // Mode 4 is the library's zoom mode, which fills the view and crops to keep the aspect ratio.
    playerView.setResizeMode(4);
    playerView.setPlayer(player);
    new FrameLayout.LayoutParams(-1, -1);
    return playerView;
  }
}
