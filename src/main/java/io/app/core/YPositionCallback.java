package io.app.core;

import android.graphics.PointF;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Moves a text layer along Y by the Y bar of its card (AddTextController): the bar starts at its
 * middle, so the offset from the designed position is progress minus half the bar. The progress
 * is kept as the controller's yPosition; the other axis keeps the controller's own offset.
 */
public final class YPositionCallback extends LottieValueCallback<PointF> {
    public final AddTextController controller;
    public final int progress;

    public YPositionCallback(AddTextController controller, int progress) {
        this.controller = controller;
        this.progress = progress;
    }

    @Override
    public PointF getValue(LottieFrameInfo<PointF> frameInfo) {
        controller.yPosition = progress;
        PointF start = frameInfo.getStartValue();
        float x = start == null ? 0f : start.x;
        float y = start == null ? 0f : start.y;
        return new PointF(x + offset(controller.xPosition, controller.xSeekBar),
                y + offset(controller.yPosition, controller.ySeekBar));
    }

    private static float offset(float position, android.widget.SeekBar bar) {
        // -1 means the axis was never moved
        if (position == -1f || bar == null) {
            return 0f;
        }
        return position - bar.getMax() / 2f;
    }
}
