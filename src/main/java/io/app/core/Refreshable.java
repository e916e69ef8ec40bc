/*
 * Callback contract with a single refresh operation that takes no arguments and returns nothing.
 */
package io.app.core;

public interface Refreshable {
    void refresh();
}
