/*
 * Callback pair that an owner calls when an item of a MenuBuilder is selected or deselected.
 */
package io.app.core;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuItemDeselected(androidx.appcompat.view.menu.MenuBuilder menuBuilder, MenuItem item);

    void onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menuBuilder, MenuItem item);
}
