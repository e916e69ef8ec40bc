/*
 * Abstract data-binding base for a layout with filters text, back button, search layout and list
 * views.
 */
package io.app.core;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public ListBinding(Object bindingComponent,
                       View root,
                       int localFieldCount, TextView filters,
                       ImageButton back,
                       LinearLayout searchLayout, RecyclerView list) {
        // The four view arguments are accepted but never stored here.
        super(bindingComponent, root, localFieldCount);
    }
}
