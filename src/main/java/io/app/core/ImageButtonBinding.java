/*
 * Data-binding base class for a layout whose views are a root LinearLayout, an icon ImageView and
 * a close ImageButton, each kept as a final field.
 */
package io.app.core;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public ImageButtonBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout root, ImageView icon, ImageButton closeButton) {
      super(bindingComponent, view, localFieldCount);
      this.root = root;
      this.icon = icon;
      this.closeButton = closeButton;
   }

   public final LinearLayout root;
   public final ImageView icon;
   public final ImageButton closeButton;
}
