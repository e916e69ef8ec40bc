/*
 * Lets a transient bar run its onViewShown hook when an animation attached to it finishes.
 */
package io.app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Notifies the bar once its animation has ended.
 */
public class SnackbarAnimListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAnimListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Under Android's Animator contract, a cancelled animation also reaches onAnimationEnd, so
        // this runs then too.
        snackbar.onViewShown();
    }
}
