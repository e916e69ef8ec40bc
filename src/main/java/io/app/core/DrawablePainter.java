/*
 * Adapts an Android Drawable to the yq3 painter type. It reports the drawable's intrinsic size,
 * sets the drawable's bounds to the draw scope's size and draws it on the scope's canvas, and
 * forwards alpha, colour filter and layout direction to it. The lifecycle hooks iXT2ys and ucbg53
 * attach and detach a callback from a lazily created provider and start or stop the drawable when
 * it is Animatable; US2fMa simply calls ucbg53. Alpha and intrinsic size live in lf3 state holders
 * created in the constructor.
 */
package io.app.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import io.app.core.b70;
import io.app.core.c31;
import io.app.core.eo2;
import io.app.core.hn0;
import io.app.core.jx1;
import io.app.core.lf3;
import io.app.core.n31;
import io.app.core.p31;
import io.app.core.q6;
import io.app.core.qe;
import io.app.core.rf2;
import io.app.core.rp2;
import io.app.core.so2;
import io.app.core.sr3;
import io.app.core.t43;
import io.app.core.vu4;
import io.app.core.wz;
import io.app.core.ya4;
import io.app.core.yq3;
import io.app.core.z05;

public final class DrawablePainter extends yq3 implements ya4 {
    public final Drawable drawable;

    public final lf3 alpha;

    public final lf3 intrinsicSize;

    public final rp2 callback;

    @Override
    public long u1tBRq() {
        // Returns the packed size value stored in the intrinsic-size state at construction.
        return ((vu4) this.intrinsicSize.getValue()).US2fMa;
    }

    @Override
    public boolean mCAZe4(so2 layoutDirection) {
        sr3.pGA6Yp(layoutDirection, "layoutDirection");

        // Drawable.setLayoutDirection exists only from API 23; on older devices this reports false
        // and changes nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            Drawable drawable = this.drawable;
            // Ordinal 0 maps to 0 and ordinal 1 to 1, matching View.LAYOUT_DIRECTION_LTR and RTL;
            // any other ordinal throws z05.
            int ordinal = layoutDirection.ordinal();
            int layoutDirection2 = 0;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new z05();
                }

                layoutDirection2 = 1;
            }

            return drawable.setLayoutDirection(layoutDirection2);
        }

        return false;
    }

    @Override
    public void AyeomO(c31 drawScope) {
        final wz drawContext = drawScope.l5LtH5().iXT2ys();

        ((Number) this.alpha.getValue()).intValue();

        // Bounds are reset to the draw scope's current width and height on every draw, after each
        // is passed through t43.u1tBRq, so the drawable stretches to fill the scope whatever its
        // intrinsic size.
        this.drawable.setBounds(0, 0,
                t43.u1tBRq(vu4.JohO2N(drawScope.YY0had())),
                t43.u1tBRq(vu4.YY0had(drawScope.YY0had())));
        // The try/finally makes r4xhWw run after Nvoxor even if draw throws, keeping the two
        // canvas calls paired.
        try {
            drawContext.Nvoxor();
            this.drawable.draw(q6.US2fMa(drawContext));
        } finally {
            drawContext.r4xhWw();
        }
    }

    @Override
    public boolean JohO2N(b70 colorFilter) {
        // A null filter clears any colour filter on the drawable.
        this.drawable.setColorFilter((colorFilter != null) ? colorFilter.US2fMa : null);
        return true;
    }

    @Override
    public void US2fMa() {
        ucbg53();
    }

    @Override
    public void iXT2ys() {
        // The callback comes from the lazily built provider, so the n31 wrapper is created on
        // first attach only.
        this.drawable.setCallback((Drawable.Callback) this.callback.getValue());

        // The second argument, restart, is true, so on attach an animated drawable is asked to
        // start again from the beginning.
        this.drawable.setVisible(true, true);

        Drawable drawables = this.drawable;
        if (drawables instanceof Animatable) {
            ((Animatable) drawables).start();
        }
    }

    @Override
    public void ucbg53() {
        Drawable current = this.drawable;
        if (current instanceof Animatable) {
            ((Animatable) current).stop();
        }

        // The callback is detached after hiding, so the drawable no longer holds a reference to
        // this painter's callback.
        this.drawable.setVisible(false, false);
        this.drawable.setCallback((Drawable.Callback) null);
    }

    @Override
    public boolean YY0had(float alpha) {
        // Scales alpha from the 0..1 range to 0..255 and passes the result with bounds 0 and 255
        // to hn0.Nvoxor; for example, 0.5 becomes 127.5 before t43.u1tBRq converts it.
        this.drawable.setAlpha(hn0.Nvoxor(t43.u1tBRq(alpha * 255), 0, 255));
        return true;
    }

    public DrawablePainter(Drawable drawable) {
        super();
        sr3.pGA6Yp(drawable, "drawable");
        this.drawable = drawable;
        // The alpha state starts at 0.
        this.alpha = rf2.L7o8s7(0, null, 2, null);
        long size = p31.US2fMa(this.drawable);
        this.intrinsicSize = rf2.L7o8s7(new vu4(size), null, 2, null);

        final class CallbackProvider extends eo2 implements jx1 {
            @Override
            public Object Ufyy2R() {
                Object invoke = new n31(DrawablePainter.this);
                return invoke;
            }
            CallbackProvider() {
                super(0);
            }
        }

        // qe.eoIW8F wraps the provider, and the callback is read later through getValue().
        this.callback = qe.eoIW8F(new CallbackProvider());

        // Drawable reports -1 when it has no intrinsic size, so bounds are preset only when both
        // dimensions are known.
        if (this.drawable.getIntrinsicWidth() >= 0 && this.drawable.getIntrinsicHeight() >= 0) {
            this.drawable
                    .setBounds(0, 0,
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
        }
    }

}
