/*
 * Passes ItemMessage.create() to BaseViewModel and adds no members of its own.
 */
package io.app.core;

public final class ViewModelHost extends BaseViewModel implements InfoProvider {
    public ViewModelHost() {
        super(ItemMessage.create());
    }
}
