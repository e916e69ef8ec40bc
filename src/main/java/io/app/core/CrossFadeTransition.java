/*
 * Replaces an ImageView's drawable with a TransitionDrawable that animates from what the view
 * showed before to the new drawable over durationMillis, with cross-fade optional.
 */
package io.app.core;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class CrossFadeTransition implements ResourceTransition {

    public final int durationMillis;
    public final boolean crossFade;

    public CrossFadeTransition(int durationMillis, boolean crossFade) {
        this.durationMillis = durationMillis;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Object current, ResourceTransition.ViewAdapter view) {
        Drawable newDrawable = (Drawable) current;
        // The adapter must be a DrawableImageViewTarget whose view is an ImageView, or the casts
        // throw ClassCastException.
        ViewTarget target = (DrawableImageViewTarget) view;

        Drawable previous = ((ImageView)((ViewTarget) target).view).getDrawable();

        // With no previous drawable, a transparent layer stands in, so the new image fades in from
        // nothing.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{previous,newDrawable});
        // With cross-fade off, the first layer stays drawn while the second fades in over it; with
        // it on, the first layer also fades out.
        transition.setCrossFadeEnabled(crossFade);
        transition.startTransition(durationMillis);
        ((ImageView)((ViewTarget) target).view).setImageDrawable(transition);
        // Returns true in every case.
        return true;
    }
}
