/*
 * Reports to a listener whether any network currently offers internet capability. The constructor
 * registers a callback for networks with that capability. Each available or lost event runs
 * notifyNetworkChange, which rescans every network: it uses the event's state for the changed
 * network and queries capabilities for the rest. isOnline runs the same scan on demand, and
 * shutdown unregisters the callback.
 */
package io.app.core;
import coil.network.NetworkObserver;


import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

@SuppressLint("MissingPermission")
public final class NetworkMonitor implements NetworkObserver {
    public final ConnectivityManager connectivityManager;
    public final NetworkObserver.Listener callback;
    public final ConnectivityManager.NetworkCallback networkCallback;

    public static final void notifyNetworkChange(NetworkMonitor networkMonitor, Network network, boolean z) {
        // Starts at offline, so an empty network list reports false.
        boolean z2 = false;
        for (Network network2 : networkMonitor.connectivityManager.getAllNetworks()) {
            // the changed network uses the reported state, the others are queried
            if (Intrinsics.areEqual(network2, network) ? z : networkMonitor.hasInternetCapability(network2)) {
                z2 = true;
                break;
            }
        }
        // The listener is called on every event, even when the overall state has not changed.
        networkMonitor.callback.onConnectivityChange(z2);
    }

    public NetworkMonitor(ConnectivityManager connectivityManager, NetworkObserver.Listener listener) {
        this.connectivityManager = connectivityManager;
        this.callback = listener;
        ConnectivityManager.NetworkCallback r2 = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                NetworkMonitor.notifyNetworkChange(NetworkMonitor.this, network, true);
            }

            @Override
            public void onLost(Network network) {
                // A lost network counts as offline even if it is still listed, so the result is
                // true only if another network has internet.
                NetworkMonitor.notifyNetworkChange(NetworkMonitor.this, network, false);
            }
        };
        this.networkCallback = r2;
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), r2);
    }

    public final boolean hasInternetCapability(Network network) {
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
        // Null capabilities, as returned for a network that is gone, count as having no internet.
        return capabilities != null && capabilities.hasCapability(12);
    }

    @Override
    public void shutdown() {
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
    }

    @Override
    public boolean isOnline() {
        boolean z = false;
        for (Network network : this.connectivityManager.getAllNetworks()) {
            if (hasInternetCapability(network)) {
                z = true;
                break;
            }
        }
        return z;
    }
}
