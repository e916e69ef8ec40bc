package io.app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Takes the picture of a view as it is drawn now (a frame of a render, FrameAnimator). */
public final class ScreenRecorder {
    private ScreenRecorder() {
    }

    /** The view drawn into a new bitmap of its size; null while it has no size. */
    public static Bitmap captureBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
