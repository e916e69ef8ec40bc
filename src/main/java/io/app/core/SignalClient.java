/*
 * Performs a signal request over a bound service connection. The constructor starts a handler
 * thread and connects, and the callbacks then put either the service's response or an error
 * response into a blocking queue. After a request attempt the connection is dropped and the thread
 * quits, while a suspension or a connection failure queues the error response instead.
 */
package io.app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Connects to the signal service on its own handler thread and queues the received response.
 */
public final class SignalClient implements ServiceClient.ConnectionListener,
        ServiceClient.FailureListener {

    public final LinkedBlockingQueue<SignalResponse> signalQueue;
    public final HandlerThread handlerThread;
    public SignalConnection connection;
    public final String appId;
    public final String appParam;

    /**
     * Creates and connects the signal service client.
     *
     * @param appId the application id of the calling application.
     */
    public SignalClient(Context context, String appId, String appParam) {
        this.appId = appId;
        this.appParam = appParam;

        // Initialize a handler thread for the connection callbacks.
        handlerThread = new HandlerThread("GassClient");
        handlerThread.start();

        connection = new SignalConnection(context, handlerThread.getLooper(), this,
                this, 9200000);
        // The queue is created before connect() so that a callback arriving right away has
        // somewhere to put its result.
        signalQueue = new LinkedBlockingQueue<SignalResponse>();
        connection.connect();
    }

    /**
     * Builds a fresh response for each failure path, carrying only a fixed code.
     */
    public static SignalResponse buildErrorResponse() {
        SignalResponse.Builder builder = SignalResponse.newBuilder();
        builder.setCode(32768L);
        return (SignalResponse) builder.build();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        SignalService service;
        try {
            // If the service is unavailable or dead, the result is null, and then this callback
            // queues nothing and leaves the connection and thread as they are.
            service = connection.getService();
        } catch (IllegalStateException | DeadObjectException unused) {
            service = null;
        }
        if (service != null) {
            try {
                SignalResult result = service.requestSignal(new FeatureData(appId, appParam));

                // The response may still be serialized; parse it once.
                if (result.response == null) {
                    try {
                        // A parse failure is wrapped so that the outer catch turns it into the
                        // error response, just like any failure thrown by validate().
                        result.response = SignalResponse.parseFrom(result.responseBytes, ParseRegistry.empty());
                        result.responseBytes = null;
                    } catch (MessageParseException e) {
                        throw new IllegalStateException(e);
                    }
                }

                result.validate();
                signalQueue.put(result.response);
            } catch (Throwable t) {
                try {
                    signalQueue.put(buildErrorResponse());
                } catch (InterruptedException ex) {}
            } finally {
                // This runs on success and failure alike, so the connection is dropped and the
                // thread stopped after every request attempt.
                disconnect();
                handlerThread.quit();
            }
        }
    }

    public final void disconnect() {
        ServiceClient client = connection;
        // A null connection, or one that is neither connected nor connecting, is left untouched.
        if (client != null && (client.isConnected() || connection.isConnecting())) {
            connection.disconnect();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            signalQueue.put(buildErrorResponse());
        } catch (InterruptedException ex) {}
    }

    @Override
    public final void onConnectionFailed(ConnectionFailure connectionResult) {
        try {
            signalQueue.put(buildErrorResponse());
        } catch (InterruptedException ex) {}
    }
}
