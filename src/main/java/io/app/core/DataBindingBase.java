/*
 * Abstract data-binding base that exposes a layout's views as public final fields, so subclasses
 * and callers reach them without lookups. The constructor forwards its first three arguments to
 * ViewDataBinding and stores each view reference once.
 */
package io.app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DataBindingBase extends ViewDataBinding {
    public final ImageButton closeButton;
    public final FrameLayout frameLayout;
    public final TextView titleView;
    public final ToggleButton toggleButton;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout navContainer;
    public final LinearLayout footerLayout;
    public final ImageView iconView;

    /**
     * The view arguments come in a fixed positional order that differs from the field order, so
     * callers must match this parameter list exactly. Swapping the three LinearLayout arguments
     * would still compile but bind the wrong views to contentLayout, navContainer and
     * footerLayout.
     */
    public DataBindingBase(Object obj, View view, int i, LinearLayout contentLayout, LinearLayout navContainer, FrameLayout frameLayout, ImageButton closeButton, LinearLayout footerLayout, MaterialCardView cardView, TextView titleView, ImageView iconView, ConstraintLayout rootLayout, ToggleButton toggleButton) {
        super(obj, view, i);
        this.frameLayout = frameLayout;
        this.closeButton = closeButton;
        this.toggleButton = toggleButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.navContainer = navContainer;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
