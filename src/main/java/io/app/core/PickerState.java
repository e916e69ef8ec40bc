/*
 * Holds the state of a picker: whether it is enabled, a lazy listener, an animated offset that
 * starts at zero, its items and the selected item.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.List;

public final class PickerState {
    public final boolean enabled;
    public final Lazy<SuspendRequest> listener;
    public final Offset<Float, AnimationVector1> offset;
    public final List<ItemState> items;
    public ItemState selected;

    public PickerState(boolean enabled, Lazy<SuspendRequest> listener) {
        this.enabled = enabled;
        this.listener = listener;
        // The offset starts at 0, the item list starts empty, and selected stays null until it is
        // assigned.
        this.offset = SizeUtils.createOffsetState(0.0F, 0.0F, 2);
        this.items = new ArrayList<>();
    }
}
