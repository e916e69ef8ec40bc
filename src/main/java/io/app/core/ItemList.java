/*
 * Read access to a list of entries together with a count.
 */
package io.app.core;

import java.util.List;

public interface ItemList {
    List<ListEntry> getItems();
    int getCount();
}
