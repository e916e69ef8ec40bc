/*
 * Tracks service bindings per ConnectionKey. Several ServiceConnections can share one
 * ConnectionState in connectionMap, and every read and write of the map happens while holding a
 * lock on the map itself. The first bind for a key creates the state and connects it. Later binds
 * join the existing state and either receive the current connection at once or start the
 * connection again.
 */
package io.app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager extends ConnectionManagerBase {
    public final Context appContext;
    /**
     * Messages go to CallbackHandler on the given looper, which uses a ConnectionCallback tied to
     * this manager.
     */
    public volatile Handler handler;
    public final AvailabilityChecker availability;
    /**
     * 5 seconds and 5 minutes; neither value is read in bindService.
     */
    public final long bindTimeoutMillis;
    public final long unbindTimeoutMillis;
    public final HashMap<ConnectionKey, ConnectionState> connectionMap = new HashMap<>();

    public ServiceConnectionManager(Context context, Looper looper) {
        ConnectionCallback callback = new ConnectionCallback(this);
        // The application context is kept, so the manager does not hold on to a shorter-lived
        // context.
        this.appContext = context.getApplicationContext();
        this.handler = new CallbackHandler(looper, callback);
        this.availability = AvailabilityChecker.getInstance();
        this.bindTimeoutMillis = 5000L;
        this.unbindTimeoutMillis = 300000L;
    }

    @Override
    public final boolean bindService(ConnectionKey key, ServiceConnection connection, String reason, Executor executor) {
        boolean isBound;
        synchronized (connectionMap) {
            ConnectionState state = connectionMap.get(key);

            // The connection is registered before connect runs, so the new state already lists its
            // first caller.
            if (state == null) {
                state = new ConnectionState(this, key);
                state.connections.put(connection, connection);
                state.connect(reason, executor);
                connectionMap.put(key, state);
            } else {
                // Removes any pending message with what 0 and object key from the handler before
                // the new connection is added.
                handler.removeMessages(0, key);
                if (state.connections.containsKey(connection)) {
                    // Adding the same connection twice for one key throws instead of registering a
                    // duplicate.
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + key.toString());
                }
                state.connections.put(connection, connection);
                switch (state.state) {
                    // In state 1, the new connection is handed the cached component name and
                    // binder straight away. In state 2, connect is started again. Any other state
                    // only records the connection.
                    case 1:
                        ComponentName componentName = state.componentName;
                        IBinder service = state.service;
                        ((ServiceConnectionListener) connection).onServiceConnected(componentName, service);
                        break;
                    case 2:
                        state.connect(reason, executor);
                        break;
                }
            }

            // The bound flag is read while the lock is still held, so it matches the state after
            // this call.
            isBound = state.bound;
        }
        return isBound;
    }
}
