/*
 * Defines a request-builder interface and a factory whose builders share state per key.
 * RequestFactory.create looks up the config's key in a global registry under its lock. On a miss
 * it builds a session state, queue, cache manager, key locks, weak instance cache and event
 * dispatcher, then stores them so later calls with that key reuse them. Each call also raises the
 * session's reference count unless the session is closed, then returns a builder over the shared
 * parts.
 */
package io.app.core;

import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.Map;

public interface RequestBuilder2 {
  /**
   * DEFAULT_MODE is always 0 and is computed once, when the interface is initialized.
   */
  public static final int DEFAULT_MODE = beginDefaultMode();

  static int beginDefaultMode() {
    return 0;
  }

  void close();

  RequestBuilder2 copy();

  RequestBuilder2 build(RequestSpec requestSpec, Transformer<RequestSpec> transformer, Transformer<RequestOptions> transformer2);

  RequestBuilder2 withFlags(int flags);

  RequestBuilder2 withListener(RequestListener requestListener);

  boolean isActive();


  final class RequestHelper {
    // Default-argument variant: the transformers are always left out
    public static RequestBuilder2 buildWithDefaults(RequestBuilder2 builder, RequestSpec spec, Transformer transformer, Transformer transformer2, int i, Object obj) {
      return builder.build(spec, null, null);
    }
  }

  final class RequestFactory {
    public static final RequestFactory INSTANCE = new RequestFactory();

    public final RequestBuilder2 create(RequestConfig config) {
      RequestRegistry registry = RequestRegistry.INSTANCE;

      RequestRegistry.RegistryEntry entry;

      // Holding the registry lock makes lookup-or-create atomic, so two callers with the same key
      // cannot build two queues.
      synchronized (RequestRegistry.lock) {
        Map<String, RequestRegistry.CachedEntry> entries = RequestRegistry.entries;

        String key = config.key;

        RequestRegistry.CachedEntry cachedEntry = (RequestRegistry.CachedEntry) ((LinkedHashMap) entries).get(key);

        if (cachedEntry != null) {
          // A cache hit builds a fresh RegistryEntry that carries the caller's config but the
          // stored shared components.
          entry = new RequestRegistry.RegistryEntry(config, cachedEntry.state, cachedEntry.queue, cachedEntry.manager, cachedEntry.cache, cachedEntry.handler, cachedEntry.keyLocks, cachedEntry.dispatcher);
        } else {
          SessionState lifecycle = new SessionState(config.key, config.sizeHint);

          DiskKey diskKey = new DiskKey(config.key);

          // A store supplied in the config is used as is. Otherwise a default entity store is
          // built for the config key with the six migrations listed here.
          RequestQueue queue = new RequestQueue(config.store == null ? new DefaultEntityStore(config.context, config.key, config.dispatcher, new Migration[]{new TableMigration(), new RequestsMigration(), new RequestsIdentifierMigration(), new SchemaMigration(), new IndexMigration(), new ColumnMigration()}, diskKey, config.callbacks, new ConnectionProvider(config.context, NetworkInfo.forContext(config.context))) : config.store);

          CacheManager manager = new CacheManager(queue);

          KeyLocks keyLocks = new KeyLocks(config.key);

          WeakInstanceCache cache = new WeakInstanceCache(config.key, manager);

          // Every new entry takes the registry's one static handler.
          Handler handler = RequestRegistry.handler;

          EventDispatcher instance = new EventDispatcher(config.key, cache, manager, handler);

          entry = new RequestRegistry.RegistryEntry(config, lifecycle, queue, manager, cache, handler, keyLocks, instance);

          entries.put(config.key, new RequestRegistry.CachedEntry(lifecycle, queue, manager, cache, handler, keyLocks, instance, entry.extra));
        }

        SessionState sessionState = entry.state;

        // Count another user unless the session is already closed
        synchronized (sessionState.lock) {
          if (!sessionState.closed) {
            sessionState.refCount++;
          }
        }
      }

      RequestConfig resolved;
      // The builder takes its key and dispatcher from the resolved config, and its state, handler,
      // cache, locks and event dispatcher from the entry.
      return new RequestBuilderImpl(
        (resolved = entry.config).key,
        resolved,
        entry.state,
        entry.handler,
        entry.cache,
        resolved.dispatcher,
        entry.keyLocks,
        entry.dispatcher
      );
    }
  }
}
