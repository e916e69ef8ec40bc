/*
 * Data-binding base class for a layout holding a Lottie animation view, several buttons, an edit
 * text, image, progress and seek bars, and several layouts. Of these, only the content and overlay
 * FrameLayouts are kept as fields.
 */
package io.app.core;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOverlayBinding extends ViewDataBinding {
   /**
    * Receives every view of the layout in this fixed order; ViewDataBinding gets the root view and
    * the count of observed local fields.
    */
   public LottieOverlayBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, Button firstButton, EditText editText, FrameLayout contentFrame, FrameLayout overlayFrame, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout, Button secondButton, ProgressBar progressBar, Button thirdButton, ConstraintLayout constraintLayout, Button fourthButton, SeekBar seekBar, Button fifthButton) {
      super(bindingComponent, root, localFieldCount);
      this.contentFrame = contentFrame;
      this.overlayFrame = overlayFrame;
   }

   public final FrameLayout contentFrame;
   public final FrameLayout overlayFrame;
}
