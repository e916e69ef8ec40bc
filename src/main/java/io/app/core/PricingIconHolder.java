/*
 * Contract for an object whose drawable icon can be read and replaced.
 */
package io.app.core;

import android.graphics.drawable.Drawable;

public interface PricingIconHolder {
   Drawable getIcon();

   void setIcon(Drawable drawable);
}
