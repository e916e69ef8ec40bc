/*
 * Supplies a new, unstarted HandlerThread per get() call, named by TextUtil.concat from the stored
 * index and a fixed prefix.
 */
package io.app.core;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ObjectSupplier {
    public final int threadIndex;

    public HandlerThreadFactory(int i) {
        this.threadIndex = i;
    }

    @Override
    public final Object get() {
        int i = this.threadIndex;
        return new HandlerThread(TextUtil.concat(i, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }
}
