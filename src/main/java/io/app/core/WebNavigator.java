/*
 * Routes a navigation URL either to an attached BridgeHost or, with no bridge, to tracking pings
 * built from the URL templates in NavigationConfig.
 */
package io.app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public final class WebNavigator {
    public NavigationConfig config;
    public final Context context;
    public boolean enabled;
    public BridgeHost webBridge;

    public final void navigate(String url) {
        // Nothing happens unless isActive is true; after that check, a null URL is treated as
        // empty.
        if (!isActive()) {
            return;
        }
        if (url == null) {
            url = "";
        }
        BridgeHost bridgeHost = this.webBridge;
        if (bridgeHost != null) {
            // With a bridge present, the call is delegated and returns, so no tracking URLs are
            // pinged. This holds even when the bridge is not ready and only config.enabled made
            // isActive true.
            bridgeHost.handleNavigation(url, null, 3);
            return;
        }
        NavigationConfig navigationConfig = this.config;
        if (navigationConfig.enabled) {
            List<String> trackingUrls = navigationConfig.trackingUrls;
            if (trackingUrls != null) {
                for (String trackingUrl : trackingUrls) {
                    if (!TextUtils.isEmpty(trackingUrl)) {
                        // Each non-empty template has {NAVIGATION_URL} replaced by the encoded
                        // URL. For example, "a b" becomes "a%20b".
                        String pingUrl = trackingUrl.replace("{NAVIGATION_URL}", Uri.encode(url));
                        UrlPinger urlPinger = ServiceRegistry.instance.urlPinger;
                        UrlPinger.ping(this.context, "", pingUrl);
                    }
                }
            }
        }
    }

    public final boolean isActive() {
        BridgeHost bridgeHost = this.webBridge;
        // Active when a ready bridge is attached or the config is enabled.
        return (bridgeHost != null && bridgeHost.getStatus().ready) || this.config.enabled;
    }

    public WebNavigator(Context context, BridgeHost bridgeHost) {
        this.context = context;
        this.webBridge = bridgeHost;
        this.config = null;
        this.config = new NavigationConfig();
    }

    public final boolean isBlocked() {
        // Blocked when inactive or when this object's enabled field is set.
        return !isActive() || this.enabled;
    }
}
