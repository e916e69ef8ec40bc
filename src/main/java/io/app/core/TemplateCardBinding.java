/*
 * Data binding for a template card layout with no bound variables. The static table gives each
 * child view id a slot from 1 to 9. mapBindings fills a 10-slot array with the root in slot 0, and
 * the constructor casts each slot to its view type. dirtyFlags records a pending rebind:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package io.app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evnovik.typography.R;

public class TemplateCardBinding extends DataBindingBase {
   public static final SparseIntArray viewIdIndices = new SparseIntArray();
   /**
    * The flag starts non-zero, so a new instance counts as pending until the first
    * executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdIndices.put(R.id.frameLayout2, 1);
      viewIdIndices.put(R.id.templates_card, 2);
      viewIdIndices.put(R.id.card_template_container, 3);
      viewIdIndices.put(R.id.templates_card_image_view, 4);
      viewIdIndices.put(R.id.toggle_favourite, 5);
      viewIdIndices.put(R.id.remove_template, 6);
      viewIdIndices.put(R.id.templates_card_background_type, 7);
      viewIdIndices.put(R.id.template_chip_music_container, 8);
      viewIdIndices.put(R.id.card_template_locked_container, 9);
   }

   public TemplateCardBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdIndices));
   }

   private TemplateCardBinding(DataBindingComponent component, View view, Object[] bindings) {
      // These slot indices must match viewIdIndices, and slot 0, the root view, is cast to
      // ConstraintLayout.
      super(component, view, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[9], (FrameLayout) bindings[1],
            (ImageButton) bindings[6], (LinearLayout) bindings[8], (MaterialCardView) bindings[2],
            (TextView) bindings[7], (ImageView) bindings[4], (ConstraintLayout) bindings[0],
            (ToggleButton) bindings[5]);
      this.rootLayout.setTag(null);
      // Tagging the root view with this binding lets the binding be found again from the view.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      // Nothing is bound to the views, so executing only marks the binding clean.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
