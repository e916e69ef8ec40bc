package io.app.core;

/**
 * Holds the navigation host it was created for.
 */
public final class NavigationListener implements NavigationSource.Listener {
    public final NavigationHost host;

    public NavigationListener(NavigationHost host) {
        this.host = host;
    }
}
