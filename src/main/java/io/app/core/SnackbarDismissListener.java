/*
 * Completes a snackbar dismissal once its animation ends, by passing the stored dismissEvent code
 * to the bar's iXT2ys method.
 */
package io.app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarDismissListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;
    public final int dismissEvent;

    public SnackbarDismissListener(BaseTransientBottomBar snackbar, int dismissEvent) {
        this.snackbar = snackbar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        snackbar.iXT2ys(dismissEvent);
    }
}
