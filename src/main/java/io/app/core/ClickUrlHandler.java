/*
 * Handles a click message. It reads the target URL from the params map, lets the view's
 * UrlInterceptor rewrite it, may put an ad ID into it, and then opens it with BrowserLauncher. The
 * handler object is cast to ClickContext, ContextView, ViewHolder and ClickTracker, so it must
 * implement all four. When the URL is missing, a warning is logged and nothing is launched.
 */
package io.app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public final class ClickUrlHandler implements ParamsHandler {
    public static final ParamsHandler INSTANCE = new ClickUrlHandler();

    @Override
    public final void handleClick(Object handler, Map params) {
        ClickableView view = (ClickableView) handler;
        ParamsHandler<ClickHandler> clickHandler = ClickHandlerRegistry.DEFAULT;
        String url = (String) params.get("");

        if (url == null) {
            AdsUtils.logWarningMessage("URL missing from click GMSG.");
        } else {
            Uri uri = Uri.parse(url);
            try {
                UrlInterceptor interceptor = ((ClickContext) view).getInterceptor();
                if (interceptor != null && interceptor.shouldIntercept(uri)) {
                    uri = interceptor.intercept(uri, ((ContextView) view).getContext(),
                            ((ViewHolder) view).getView(), ((ContextView) view).getParentView());
                }
            } catch (UrlParseException e) {
                // If parsing fails, uri keeps the URL as first parsed, and the click still goes
                // ahead.
                AdsUtils.logWarningMessage(url.length() != 0 ? "Unable to append parameter to URL: ".concat(url) :new String("Unable to append parameter to URL: "));
            }

            ContextView contextView = (ContextView) view;
            Context adsContext = contextView.getContext();
            AdIdProvider adId = AdIdProvider.INSTANCE;
                String updatedUrl;

            // When the provider is disabled, or it returns no ID, the URL is launched as it stands
            // after interception.
            if (adId.provider.isEnabled(adsContext)) {
                String secureId = AdIdProvider.INSTANCE.provider.getAdId(adsContext);
                if (secureId == null) {
                    updatedUrl = uri.toString();
                } else {
                    FlagKey<Boolean> flagKey = FlagKeys.AD_ID_ENABLED;
                    FlagRegistry registry = FlagRegistry.INSTANCE;
                    // With the flag on, String.replace swaps every occurrence of the configured
                    // placeholder for the ID, and setValue records the ID only if the placeholder
                    // was found.
                    if (registry.registry.get(flagKey).booleanValue()) {
                        FlagKey<String> paramKey = FlagKeys.AD_ID_PARAM;
                        FlagRegistry registry1 = FlagRegistry.INSTANCE;
                        String param = registry1.registry.get(paramKey);
                        String uriStr = uri.toString();
                        if (uriStr.contains(param)) {
                            AdIdProvider provider = AdIdProvider.INSTANCE;
                            provider.provider.setValue(adsContext, "", secureId, null);
                            updatedUrl = uriStr.replace(param, secureId);
                        } else {
                            updatedUrl = uri.toString();
                        }
                    } else {
                        // With the flag off, the ID is appended only when that query parameter is
                        // missing or empty, so an existing value is kept.
                        if (TextUtils.isEmpty(uri.getQueryParameter(""))) {
                            uri = UrlParamAppender.appendParam(uri.toString(),
                                    "", secureId);
                            AdIdProvider provider = AdIdProvider.INSTANCE;
                            provider.provider.setValue(adsContext, "", secureId, null);
                        }
                        updatedUrl = uri.toString();
                    }
                }
            } else {
                updatedUrl = uri.toString();
            }

            // The launcher gets the context from the view's tracking info together with the final
            // URL.
            new BrowserLauncher(contextView.getContext(),
                    ((ClickTracker) view).getTrackingInfo().context, updatedUrl).launch();
        }
    }
}
