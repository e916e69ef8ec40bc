/*
 * Data-binding base for a screen layout. The constructor hands the binding component, root view
 * and local field count to ViewDataBinding, and keeps the content layout and navigation container
 * as public final fields for callers.
 */
package io.app.core;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomeBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final FrameLayout navContainer;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnOpenChat, LinearLayout chatPanel, Toolbar toolbar,
            LinearLayout contentLayout, FrameLayout navContainer, BottomNavigationView bottomNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.navContainer = navContainer;
    }
}
