/*
 * Bridges an Animator's end event to its host: the owner's finishAnimation runs first, then, if a
 * listener is set, it receives the owner's result cast to AnimationResult.
 */
package io.app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {
  public final AnimationHost owner;

  public AnimationEndListener(AnimationHost owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    owner.finishAnimation();
    AnimationListener listener = this.owner.listener;
    if (listener != null) {
      listener.onAnimationFinished((AnimationResult) owner.result);
    }
  }
}
