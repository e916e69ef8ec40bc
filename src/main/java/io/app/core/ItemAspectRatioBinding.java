/*
 * Holds the three views of the item_aspect_ratio layout used by each aspect ratio row: the
 * container row, its icon and its name label. ItemAspectRatioBindingImpl finds these views and
 * passes them in through the constructor.
 */
package io.app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding of item_aspect_ratio: the item row, its icon and its label.
 */
public abstract class ItemAspectRatioBinding extends ViewDataBinding {
    public final ImageView ratioIcon;
    public final LinearLayout ratioItem;
    public final TextView ratioName;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the implementation passes 0 because it
     * binds no observable fields.
     */
    protected ItemAspectRatioBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ratioIcon, LinearLayout ratioItem, TextView ratioName) {
        super(bindingComponent, root, localFieldCount);
        this.ratioIcon = ratioIcon;
        this.ratioItem = ratioItem;
        this.ratioName = ratioName;
    }
}
