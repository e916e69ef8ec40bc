package io.app.core;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

/** Scales a text layer by factor (1 = as designed) over the scale its animation gives it (AddTextController's scale bar). */
public final class ScaleCallback extends LottieValueCallback<ScaleXY> {
    public final float factor;

    public ScaleCallback(float factor) {
        this.factor = factor;
    }

    @Override
    public ScaleXY getValue(LottieFrameInfo<ScaleXY> frameInfo) {
        ScaleXY start = frameInfo.getStartValue();
        if (start == null) {
            return new ScaleXY(factor, factor);
        }
        return new ScaleXY(start.getScaleX() * factor, start.getScaleY() * factor);
    }
}
