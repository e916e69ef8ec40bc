/*
 * Combines ExtendedMenu with Android's SubMenu so that one type can serve as both.
 */
package io.app.core;

import android.view.SubMenu;

public interface MenuSubMenu extends ExtendedMenu, SubMenu {
}
