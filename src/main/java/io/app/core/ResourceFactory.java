/*
 * Abstract factory whose subclasses create a loader, a store flow, a cache configuration and a
 * session.
 */
package io.app.core;

public abstract class ResourceFactory {
    public abstract Loader createLoader(Context context, LoaderOptions options);
    public abstract Flow<Store> createStore();
    public abstract Config2 createCache();
    public abstract Session createSession(Context context, AnalyticsPayloadBuilder instanceId);
}
