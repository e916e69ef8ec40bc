/*
 * Kotlin function object that builds a PlayerView bound to the stored ExoPlayer, with its controls
 * hidden and disabled.
 */
package io.app.core;


import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

public final class PlayerViewFactory extends Lambda implements Function1 {
   public PlayerViewFactory(Context context, ExoPlayer player) {
      super(1);
      this.context = context;
      this.player = player;
   }

   @Override
   public Object invoke(Object it) {
      // The argument must be a non-null Context, but the view is built with the context stored in
      // the constructor.
      Intrinsics.checkNotNullParameter((Context) it, "it");
      PlayerView view = new PlayerView(this.context, null);
      ExoPlayer playerHolder = this.player;
      view.hideController();

      // With the controller disabled, user touches do not bring the controls back.
      view.setUseController(false);
      view.setResizeMode(4);
      view.setPlayer(playerHolder);
      new FrameLayout.LayoutParams(-1, -1);
      return view;
   }

   public final Context context;
   public final ExoPlayer player;
}
