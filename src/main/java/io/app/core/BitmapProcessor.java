/*
 * Defines an image transform with a label, whose process call takes a bitmap and a target size and
 * uses the Kotlin coroutine continuation convention to deliver a bitmap.
 */
package io.app.core;
import kotlin.coroutines.Continuation;
import coil.size.Size;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    String getLabel();

    Object process(Bitmap bitmap, Size size, Continuation<? super Bitmap> continuation);
}
