/*
 * Starts a background load of an Engine on demand and hands out the engine of the current
 * EngineFuture, with state and pending guarded by lock. Loads run on the shared io executor and
 * report back through EngineHolder and FailureCallback.
 */
package io.app.core;

import android.content.Context;

public final class ResourceLoader {
    public final String cacheKey;
    public ResultCache<CacheEntry> pendingCache;
    public EngineFuture pending;
    public final LoaderSettings settings;
    public ResultCache<CacheEntry> resultCache;
    public final Object lock = new Object();
    public int state = 1;
    public final Context appContext;

    public ResourceLoader(Context context, LoaderSettings loaderSettings, String str) {
        this.cacheKey = str;
        this.appContext = context.getApplicationContext();
        this.settings = loaderSettings;
        this.resultCache = new SimpleResultCache();
        this.pendingCache = new SimpleResultCache();
    }

    public final Engine getOrCreateEngine() {
        synchronized (this.lock) {
            // Re-entering the same monitor does not block. An EngineCallback is attached only when
            // a load is pending in state 0.
            synchronized (this.lock) {
                EngineFuture engineFuture = this.pending;
                if (engineFuture != null && this.state == 0) {
                    engineFuture.addListener(new EngineCallback(this), AdsUtils.NOOP_CALLBACK);
                }
            }
            EngineFuture engineFuture2 = this.pending;
            // A pending future whose status is not -1 is reused. State 1 moves to 2 and starts
            // another load, yet still returns the existing future's engine.
            if (engineFuture2 != null && engineFuture2.getStatus() != -1) {
                int i = this.state;
                if (i == 0) {
                    return this.pending.getEngine();
                }
                if (i == 1) {
                    this.state = 2;
                    load(null);
                    return this.pending.getEngine();
                } else if (i == 2) {
                    return this.pending.getEngine();
                } else {
                    return this.pending.getEngine();
                }
            }
            // With no future, or one whose status is -1, a fresh load replaces pending.
            this.state = 2;
            this.pending = load(null);
            return this.pending.getEngine();
        }
    }

    public final EngineFuture load(UrlInterceptor urlInterceptor) {
        // Each call builds a new future over pendingCache and queues a LoadTask with the
        // interceptor, which both callers above pass as null.
        EngineFuture engineFuture = new EngineFuture(this.pendingCache);
        ((TaskExecutor) DefaultExecutor.executor).ioExecutor.execute(new LoadTask(this, urlInterceptor, engineFuture, 0));
        engineFuture.addCallbacks(new EngineHolder(this, engineFuture), new FailureCallback(this, engineFuture));
        return engineFuture;
    }
}
