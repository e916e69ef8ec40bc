/*
 * Immutable triple that ties an adapter to its listener under a string key, with both types fixed
 * by generics.
 */
package io.app.core;

public final class ListenerHolder<AdapterT, ListenerT extends BaseListener> {

    public final AdapterT adapter;
    public final ListenerT listener;
    public final String key;

    public ListenerHolder(AdapterT adapter, ListenerT listener, String str) {
        this.adapter = adapter;
        this.listener = listener;
        this.key = str;
    }

}
