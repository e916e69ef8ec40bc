/*
 * Receives MediaCodec frame-rendered callbacks on API 23 and above and does nothing with them.
 */
package io.app.core;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(23)
public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
  @Override
  public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
  }
}
