/*
 * Single-method interface for objects that can hand out an AppComponent.
 */
package io.app.core;

public interface ComponentSource {
    AppComponent getComponent();
}
