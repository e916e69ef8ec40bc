/*
 * When the animation ends, sets the owner's YY0had checked state to its hlKFOi value and only then
 * starts its kEdOkk.
 */
package io.app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.textfield.xfAluI;

public class ToggleAnimatorListener extends AnimatorListenerAdapter {

    public final xfAluI owner;

    public ToggleAnimatorListener(xfAluI owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        xfAluI target = this.owner;
        target.YY0had.setChecked(target.hlKFOi);
        this.owner.kEdOkk.start();
    }
}
