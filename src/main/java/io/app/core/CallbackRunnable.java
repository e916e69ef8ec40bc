/*
 * Delivers a list of items to the owning store's load listener when run, reading the listener at
 * run time so a listener set or cleared after construction is the one used.
 */
package io.app.core;

import java.util.List;

public final class CallbackRunnable implements Runnable {

    public final ItemStore owner;
    public final List items;

    public CallbackRunnable(ItemStore owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        ItemStore listener = owner;
        LoadListener storeOnLoadListener = listener.onLoadListener;

        // With no listener set, the items are dropped and nothing else happens.
        if (storeOnLoadListener != null) {
            storeOnLoadListener.onLoaded(items);
        }
    }
}
