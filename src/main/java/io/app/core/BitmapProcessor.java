package io.app.core;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    String getLabel();

    /**
     * The result is delivered through the continuation. getLabel names the processor.
     */
    Object process(Bitmap bitmap, ImageSize size, SuspendCallback<? super Bitmap> continuation);
}
