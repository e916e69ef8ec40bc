/*
 * Supplies WebKit objects for API 21 and later. It returns the CookieManager singleton, shielded
 * from failures, and builds a new WebViewClientProxy on each call. It also builds
 * WebResourceResponse instances from the given status and headers, and gives the Material alert
 * dialog theme.
 */
package io.app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LegacyWebKitAdapter extends WebKitAdapterBase {
    @Override
    public final CookieManager getCookieManager(Context context) {
        // Returns null without touching CookieManager when DeviceUtil reports the device as
        // unsupported, so callers must handle a null manager.
        if (DeviceUtil.isUnsupported()) return null;
        try {
            return CookieManager.getInstance();
        } catch (Throwable throwable) {
            AdsUtils.logError("Failed to obtain CookieManager.", throwable);
            // A new reporter is built from the default AdIdProvider config each time a failure
            // occurs.
            ReporterConfig config = AdIdProvider.DEFAULT.config;
            ErrorReporter.create(config.appId, config.apiKey).report(throwable, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    @Override
    public final WebViewProxy createWebViewProxy(WebViewHost webViewHost, ProxySettings proxySettings, boolean webDebugEnabled) {
        return new WebViewClientProxy(webViewHost, proxySettings, webDebugEnabled);
    }

    @Override
    public final WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        // The constructor taking a status code and reason phrase exists from API 21, which matches
        // the TargetApi annotation.
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
    }

    @Override
    public final int getDialogTheme() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }
}
