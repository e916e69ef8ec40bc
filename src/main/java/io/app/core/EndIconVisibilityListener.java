/*
 * Animator listener that calls setEndIconVisible(true) on the text field's US2fMa as soon as the
 * animation starts.
 */
package io.app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconVisibilityListener extends AnimatorListenerAdapter {

    public final com.google.android.material.textfield.zkZFGr textField;

    public EndIconVisibilityListener(com.google.android.material.textfield.zkZFGr textField) {
        this.textField = textField;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        textField.US2fMa.setEndIconVisible(true);
    }
}
