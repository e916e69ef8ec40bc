/*
 * Holds a value provider, a store, listeners and a volatile state. The constructor starts in
 * IdleState with an empty store and no listeners. It then subscribes a ProviderObserver, which
 * requires the provider to be an ObservableProvider.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.List;

public class LazyCache {
    public volatile CacheState state;

    public volatile CacheStore store;

    public final List<Listener> listeners;

    public final ValueProvider<Value> provider;

    public LazyCache(ValueProvider<Value> provider) {
        CacheStoreImpl cacheStoreImpl = new CacheStoreImpl();
        IdleState idleState = new IdleState();
        this.provider = provider;
        this.store = cacheStoreImpl;
        this.listeners = new ArrayList();
        this.state = idleState;
        // The subscription comes after every field is assigned, so a callback made during
        // subscribe finds the cache fully set up.
        ProviderObserver providerObserver = new ProviderObserver(this, 3);
        ((ObservableProvider) provider).subscribe(providerObserver);
    }
}
