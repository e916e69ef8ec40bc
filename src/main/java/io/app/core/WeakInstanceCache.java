/*
 * Keeps at most one live CachedEntry per integer id, held only through weak references. An entry
 * that has been collected is recreated on the next fetch. New entries are seeded from the state
 * source's initialState; fetch and refresh then apply stateFor with the fallback item. Every map
 * access happens under the one lock object.
 */
package io.app.core;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeakInstanceCache {
    public final String namespace;
    /**
     * Cleared references stay in the map until purgeCleared or clear removes them.
     */
    public final Map<Integer, WeakReference<CachedEntry>> entries;
    public final Object lock;
    public final StateSource source;

    public WeakInstanceCache(String namespace, StateSource source) {
        Intrinsics.checkNotNull(namespace, "namespace");
        this.namespace = namespace;
        this.source = source;
        this.lock = new Object();
        this.entries = new LinkedHashMap<>();
    }

    public final EntryHandle fetch(int id, VideoItem fallback, ChangeSource source) {
        CachedEntry instance;
        synchronized (this.lock) {
            // A new entry gets initialState and then stateFor in the same call. The nested lock in
            // getOrCreate is fine because Java monitors are reentrant.
            instance = getOrCreate(id, source);
            instance.update(this.source.stateFor(id, fallback), fallback, source);
        }
        return instance;
    }

    public final void refresh(int id, VideoItem fallback, ChangeSource source) {
        CachedEntry instance;
        synchronized (this.lock) {
            WeakReference<CachedEntry> ref = this.entries.get(id);
            // Unlike fetch, refresh never creates an entry. An unknown or collected id is ignored.
            instance = ref == null ? null : ref.get();
            if (instance != null) {
                instance.update(this.source.stateFor(id, fallback), fallback, source);
            }
        }
    }

    public final void clear() {
        synchronized (this.lock) {
            this.entries.clear();
        }
    }

    public final void purgeCleared() {
        synchronized (this.lock) {
            Iterator<Map.Entry<Integer, WeakReference<CachedEntry>>> it = this.entries.entrySet().iterator();
            while (it.hasNext()) {
                WeakReference<CachedEntry> ref = it.next().getValue();
                if (ref.get() == null) {
                    it.remove();
                }
            }
        }
    }

    public final CachedEntry getOrCreate(int id, ChangeSource src) {
        synchronized (this.lock) {
            WeakReference<CachedEntry> ref = this.entries.get(id);
            CachedEntry inst = ref == null ? null : ref.get();
            if (inst == null) {
                inst = new CachedEntry(id, this.namespace);
                // The first update passes a null fallback.
                inst.update(this.source.initialState(id), null, src);
                // Overwrites any cleared reference stored under the same id.
                this.entries.put(id, new WeakReference<>(inst));
            }
            return inst;
        }
    }
}
