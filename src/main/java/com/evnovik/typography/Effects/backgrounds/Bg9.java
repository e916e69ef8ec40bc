/*
 * On init, points the inherited Lottie background at the bundled raw animation bg9, calls
 * removeColorPickers, then _load, in that order.
 */
package com.evnovik.typography.Effects.backgrounds;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.evnovik.typography.R;

import io.app.core.LottieBackground;

public class Bg9 extends LottieBackground {
    public Bg9(Context c, LottieAnimationView lottieAnimationView) { super(c,lottieAnimationView); }
    @Override public void init(){
        init(R.raw.bg9);
        removeColorPickers();
        _load();
    }
}
