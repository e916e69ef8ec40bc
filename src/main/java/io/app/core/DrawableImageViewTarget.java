/*
 * Shows a loaded resource in an ImageView and drives any animation it carries. Placeholder, error
 * and cleared states all drop the current resource through applyResource(null) and then put the
 * given drawable in the view. Whenever the shown resource is Animatable it is kept in the
 * animatable field, so onStart and onStop can resume or pause it along with the lifecycle.
 * Subclasses decide how a resource reaches the view through setResource.
 */
package io.app.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class DrawableImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements ResourceTransition.LifecycleListener {
    /**
     * The animation currently playing, or null when the shown resource is not Animatable.
     */
    public Animatable animatable;

    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        applyResource(null);
        ((ImageView) this.base).setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        applyResource(null);
        ((ImageView) this.base).setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(Z z, ResourceTransition<? super Z> resourceTransition) {
        // A null transition, or one that returns false, means the resource still has to be set
        // here; when the transition returns true it has already shown the resource, so only the
        // animation is tracked.
        if (resourceTransition == null || !resourceTransition.transition(z, this)) {
            applyResource(z);
        } else if (z instanceof Animatable) {
            Animatable animatable = (Animatable) z;
            this.animatable = animatable;
            animatable.start();
        } else {
            this.animatable = null;
        }
    }

    public final void applyResource(Z z) {
        setResource(z);
        if (z instanceof Animatable) {
            Animatable animatable = (Animatable) z;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // The size callbacks are cleared and the animation is stopped before the resource is
        // dropped, so the old animatable no longer runs once it leaves the view.
        this.sizeDeterminer.clearCallbacksAndListener();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        applyResource(null);
        ((ImageView) this.base).setImageDrawable(placeholder);
    }

    public abstract void setResource(Z resource);
}
