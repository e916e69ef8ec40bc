/*
 * Mutable per-item view state. The constructor fills item, position and selected. Every other
 * field, children included, keeps its Java default of false, 0, 0f or null until code elsewhere
 * sets it.
 */
package io.app.core;

import java.util.ArrayList;

public class ItemState {
    public Widget item;
    public boolean visible;
    public boolean expanded;
    public boolean enabled;
    public boolean checked;
    /**
     * This false initializer is always overwritten by the constructor argument.
     */
    public boolean selected = false;
    public float alpha = 0f;
    public int position;
    public int level;
    public Widget title;
    public Widget preview;
    public Widget thumbnail;
    public Widget icon;
    public Widget header;
    public int index;
    public int width;
    public int height;
    public int pageCount;
    public ArrayList<Widget> children;
    public Widget subtitle;

    public ItemState(Widget item, int position, boolean selected) {
        this.item = item;
        this.position = position;
        this.selected = selected;
    }
}
