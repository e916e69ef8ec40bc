/*
 * Routes connection and sign-in failures for one API client back to the GoogleApiManager that owns
 * it. A connection failure is reposted as a ConnectionFailedTask on the manager's handler, so it
 * is handled on that handler's thread rather than the caller's. A sign-in failure looks up the
 * client entry by the api key, logs it on the client and passes it to that entry's notifyFailed.
 */
package io.app.core;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class GoogleApiConnection implements ConnectionListeners.OnConnectionFailedListener, SignInFailureListener {
    public final CacheKey<?> api;
    public final GoogleApiManager manager;
    public final Api.Client apiClient;
    public IAccountAccessor signInClient = null;
    public Set<Scope> requestedScopes = null;
    public boolean inProgress = false;

    public GoogleApiConnection(GoogleApiManager googleApiManager, Api.Client client, CacheKey cacheKey) {
        this.manager = googleApiManager;
        this.apiClient = client;
        this.api = cacheKey;
    }

    @Override
    public final void onConnectionFailed(TextStyle connectionResult) {
        this.manager.handler.post(new ConnectionFailedTask(this, connectionResult));
    }

    public final void onSignInFailed(TextStyle connectionResult) {
        // The api key selects this connection's entry; when the manager has no entry for it, the
        // failure is dropped without logging.
        ClientInfo info = this.manager.clients.get(this.api);
        if (info != null) {
            // Fails before anything is logged if the entry's config has no options.
            Preconditions.checkNotNull(info.config.options);
            Api.Client client = info.client;
            String name = client.getClass().getName();
            String valueOf = String.valueOf(connectionResult);
            // The extra 25 is the fixed text appended below: "onSignInFailed for " is 19
            // characters and " with " is 6.
            StringBuilder sb = new StringBuilder(valueOf.length() + name.length() + 25);
            sb.append("onSignInFailed for ");
            sb.append(name);
            sb.append(" with ");
            sb.append(valueOf);
            client.log(sb.toString());
            info.notifyFailed(connectionResult, null);
        }
    }
}
