/*
 * Clears the header's indicatorAnimator when an animation ends, so the header no longer holds a
 * finished animator.
 */
package io.app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.github.florent37.expansionpanel.ExpansionHeader;

public class ExpansionHeaderAnimatorListener extends AnimatorListenerAdapter
{
  public final ExpansionHeader header;
  
  @Override
  public void onAnimationEnd(Animator animation, boolean isReverse)
  {
    header.indicatorAnimator = null;
  }
  
  public ExpansionHeaderAnimatorListener(ExpansionHeader header)
  {
    this.header = header;
  }
}
