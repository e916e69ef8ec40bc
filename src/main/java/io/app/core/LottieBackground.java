package io.app.core;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Locale;

/**
 * Base of the pattern backgrounds (Effects/backgrounds/BgN), which BackgroundPanelFragment builds
 * by reflection with (Context, LottieAnimationView) and starts with init(): a subclass's init()
 * picks its raw Lottie with init(rawRes), may call removeColorPickers(), then _load() shows and
 * loops it in the background view.
 */
public abstract class LottieBackground {
    public final Context context;
    public final LottieAnimationView lottieView;
    /** Set by removeColorPickers: layers whose name holds "picker" are drawn fully transparent. */
    public boolean hideColorPickers;

    public LottieBackground(Context context, LottieAnimationView lottieAnimationView) {
        this.context = context;
        this.lottieView = lottieAnimationView;
    }

    /** Picks the pattern and loads it (see the class comment). */
    public abstract void init();

    public void init(int rawRes) {
        lottieView.setAnimation(rawRes);
    }

    public void removeColorPickers() {
        hideColorPickers = true;
    }

    public void _load() {
        if (hideColorPickers) {
            lottieView.addLottieOnCompositionLoadedListener(composition -> {
                for (KeyPath keyPath : lottieView.resolveKeyPath(new KeyPath("**"))) {
                    if (keyPath.keysToString().toLowerCase(Locale.ROOT).contains("picker")) {
                        lottieView.addValueCallback(keyPath, LottieProperty.TRANSFORM_OPACITY,
                                new LottieValueCallback<>(0));
                    }
                }
            });
        }
        lottieView.setVisibility(View.VISIBLE);
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.playAnimation();
    }
}
