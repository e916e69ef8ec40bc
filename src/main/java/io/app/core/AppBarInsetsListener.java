/*
 * Watches window insets for an AppBarLayout and keeps its lastInsets in step with them. When the
 * stored value changes, the layout recomputes its drawing flag and is laid out again.
 */
package io.app.core;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;
import java.util.WeakHashMap;

public class AppBarInsetsListener implements WindowInsetsListener {

  public final AppBarLayout appBarLayout;

  @Override
  public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData yy) {

    AppBarLayout layout = this.appBarLayout;
    Objects.requireNonNull(layout);
    WeakHashMap<View, PropertyAnimator> map = ViewSupport.animatorMap;

    // Insets are only kept when the layout fits system windows
    WindowInsetsData insets = ViewSupport.Impl.getFitsSystemWindows(layout) ? yy : null;
    // Unchanged insets skip the update, so repeated identical dispatches cause no extra layout
    // pass.
    if (!ObjectUtils.equal(layout.lastInsets, insets)) {
      layout.lastInsets = insets;
      layout.updateWillNotDraw();
      layout.requestLayout();
    }

    // The incoming insets are returned unconsumed, even when the layout does not fit system
    // windows and stored null.
    return yy;
  }

  public AppBarInsetsListener(AppBarLayout layout) {
    appBarLayout = layout;
  }
}
