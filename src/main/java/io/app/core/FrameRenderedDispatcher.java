/*
 * Adapts MediaCodec's frame-rendered callback: it forwards each render event to the stored
 * callback, passing the stored CodecWrapper in place of the raw codec along with both timestamps.
 */
package io.app.core;

import android.media.MediaCodec;

import java.util.Objects;

public final class FrameRenderedDispatcher implements MediaCodec.OnFrameRenderedListener {
    public final CodecWrapper adapter;
    public final CodecAdapter.FrameRenderedCallback listener;

    public FrameRenderedDispatcher(CodecWrapper codecWrapper, CodecAdapter.FrameRenderedCallback callback) {
        this.adapter = codecWrapper;
        this.listener = callback;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long j, long j2) {
        CodecWrapper codecWrapper = this.adapter;
        CodecAdapter.FrameRenderedCallback callback = this.listener;
        // The callback must be a VideoRenderer.FrameRenderedHandler, or the cast below throws.
        Objects.requireNonNull(codecWrapper);
        ((VideoRenderer.FrameRenderedHandler) callback).onFrameRendered(codecWrapper, j, j2);
    }
}
