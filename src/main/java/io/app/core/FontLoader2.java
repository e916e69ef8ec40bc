package io.app.core;

import java.util.Objects;

/**
 * Holds a typeface cache and a coroutine scope whose exceptions are dropped.
 */
public final class FontLoader2 {

    /**
     * Error handler for all coroutines launched in this loader's scope; it ignores every exception.
     */
    public static final ExceptionHandler errorHandler;

    /**
     * Scope for coroutines run by this loader.
     */
    public CoroutineScopeReceiver scope;

    public final AsyncTypefaceCache asyncTypefaceCache;

    static {
        ExceptionHandler.ExceptionKey key = ExceptionHandler.ExceptionKey.INSTANCE;
        final class IgnoringHandler extends BaseExceptionHandler implements ExceptionHandler {
            public IgnoringHandler(ExceptionHandler.ExceptionKey handlerKey) {
                super(handlerKey);
            }

            @Override
            public void handleException(ScopeContext scopeContext, Throwable ex) {
                // ignore
            }
        }
        errorHandler = new IgnoringHandler(key);
    }

    /**
     * @param cache a cache to hold created typefaces
     * @param defaults bit mask: bit 0 replaces the cache with a new one, bit 1 selects the empty context
     */
    public FontLoader2(AsyncTypefaceCache cache,
                       ScopeContext injectedContext,
                       int defaults) {
        // When bit 0 is set, the passed cache is discarded and a new one is used, so the argument
        // matters only when bit 0 is clear.
        if ((defaults & 1) != 0) {
            cache = new AsyncTypefaceCache();
        }
        ScopeContext context;
        if ((defaults & 2) != 0) {
            context = InjectedContext.INSTANCE;
        } else {
            // The injectedContext argument is used when bit 1 of defaults is clear.
            context = injectedContext;
        }
        Intrinsics.checkNotNullParameter(cache, "asyncTypefaceCache");
        // When bit 1 is clear, the passed injectedContext must be non-null for this check and the
        // register call below.
        Intrinsics.checkNotNullParameter(context, "injectedContext");
        asyncTypefaceCache = cache;
        BaseExceptionHandler handler = (BaseExceptionHandler) errorHandler;
        Objects.requireNonNull(handler);
        // Combining the ignoring handler into the scope context means exceptions from coroutines
        // in this scope are dropped.
        ScopeContext scopeContext = ScopeContext.Element.Defaults.combine(handler, context);
        context.register(Listener.Key.INSTANCE);
        // The scope is built from the combined context plus a new SupervisorScopeJob with no
        // parent.
        scope = CoroutineBuilders2.createScope(
                scopeContext.plus(new SupervisorScopeJob(null)));
    }

}
