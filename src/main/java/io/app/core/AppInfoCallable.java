/*
 * Collects identifier details from the source's IdHelper into an IdInfo when called. When the
 * helper is disabled for the context, every IdInfo field is null. Otherwise a null app id, status,
 * error code or origin becomes an empty string. The origin is cached on the IdHelper under its
 * lock, so concurrent calls share one lookup. The extra Long value is filled only when the status
 * is TIME_OUT.
 */
package io.app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AppInfoCallable implements Callable
{
    public final IdInfoSource source;
    
    public AppInfoCallable(final IdInfoSource source) {
        super();
        this.source = source;
    }
    
    @Override
    public final Object call() {
        final IdInfoSource source = this.source;
        if (!source.idHelper.isEnabled(source.context)) {
            return new IdInfo(null, null, null, null, null);
        }
        final IdHelper idHelper = source.idHelper;
        String appId;
        if ((appId = idHelper.getAppId(source.context)) == null) {
            appId = "";
        }
        String status;
        if ((status = idHelper.getStatus(source.context)) == null) {
            status = "";
        }
        String errorCode;
        if ((errorCode = idHelper.getErrorCode(source.context)) == null) {
            errorCode = "";
        }
        final Context context = source.context;
        String cachedOrigin = null;
        if (idHelper.isEnabled(context)) {
            // Holding idHelper.lock makes the check, fetch and store of cachedOrigin one step. A
            // null outcome leaves the cache null, so the next call tries again; this happens when
            // there is no provider, the provider returns null, or the fetch fails.
            synchronized (idHelper.lock) {
                cachedOrigin = idHelper.cachedOrigin;
                if (cachedOrigin == null) {
                    if (IdHelper.isSupported(context)) {
                        String fetchedOrigin = idHelper.cachedOrigin;
                        synchronized (idHelper.providerRef) {
                            if (idHelper.providerRef.get() != null) {
                                try {
                                    fetchedOrigin = idHelper.providerRef.get().fetchId();
                                }
                                catch (Exception ex) {
                                    // The exception is logged and fetchedOrigin keeps the earlier
                                    // cached value, which is null in this branch.
                                    idHelper.logError("getAppIdOrigin", false);
                                }
                            }
                        }
                        idHelper.cachedOrigin = fetchedOrigin;
                    }
                    else {
                        idHelper.cachedOrigin = "fa";
                    }
                    cachedOrigin = idHelper.cachedOrigin;
                }
            }
        }
        String origin;
        if ((origin = cachedOrigin) == null) {
            origin = "";
        }
        Long value = null;
        // Only status TIME_OUT reads the timeout flag from the registry. Any other status leaves
        // value null, including the empty string that a null status becomes.
        if ("TIME_OUT".equals(status)) {
            value = FlagRegistry.instance.flags.get(FlagKeys.timeoutKey);
        }
        return new IdInfo(appId, status, errorCode, origin, value);
    }
}
