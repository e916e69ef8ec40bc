/*
 * Connects a mediation adapter to banner loading and rendering. loadAd picks a banner size, then
 * calls the adapter's remote loader, passing encoded extras only when the version code is high
 * enough. renderAd builds a rendered ad through the resource factory, attaches the adapter's view,
 * runs a completion task on the executor when loading finishes, and tells the listener. Both
 * methods cast the holder's adapter to AdapterWrapper and its listener to a listener type, so the
 * holder must carry those types.
 */
package io.app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoaderAdapter implements AdapterLoader {
    public final Executor executor;
    public final ResourceFactory adFactory;
    public final VersionInfo versionInfo;
    public final Context context;
    /**
     * The analytics payload uses only the first entry of adConfig.adSizes, and the adapter's view
     * is both described in the payload and attached to the view host.
     */
    @Override
    public final Object renderAd(AdRequestContext adRenderer, AdResponseConfig adConfig, ListenerHolder h) throws AdapterFailureException {
        ResourceFactory factory = this.adFactory;
        RenderedAd renderedAd = factory.create(
            new RenderRequest(adRenderer, adConfig, h.key),
            new AnalyticsPayloadBuilder(
                ((AdapterWrapper) h.adapter).getView(),
                null,
                new AdapterViewProvider((AdapterWrapper) h.adapter),
                adConfig.adSizes.get(0)
            )
        );
        renderedAd.getViewHost().attachView(((AdapterWrapper) h.adapter).getView());
        // The completion task for this adapter runs on the supplied executor once the load future
        // finishes.
        renderedAd.getLoadFuture().addListener(new AdapterCompletionTask((AdapterWrapper) h.adapter), this.executor);
        ((RenderCallback) h.listener).onAdRendered(renderedAd.getRenderHandle());
        return renderedAd.getAd();
    }
    @Override
    public final void loadAd(AdRequestContext requestContext, AdResponseConfig adConfig, ListenerHolder h) throws AdapterFailureException {
        SizeSpec clearAdSize;
        int i;
        SizeSpec sizeSpec = ((AdRequestParams) requestContext.request.params).sizeSpec;
        // Non-adaptive requests resolve one size from the configured list. Adaptive ones build a
        // banner of the requested width with height 0, marked adaptive and capped at the request's
        // max height.
        if (!sizeSpec.isAdaptive) {
            clearAdSize = AdSizeResolver.resolve(this.context, adConfig.adSizes);
        }
        else {
            Context ctx = this.context;
            i = sizeSpec.width;
            BannerSize bannerSize = new BannerSize(i, 0);
            bannerSize.isAdaptive = true;
            bannerSize.maxHeight = sizeSpec.maxHeight;
            clearAdSize = new SizeSpec(ctx, bannerSize);
        }
        // Adapters at or above this version also take the encoded extras.
        if (this.versionInfo.versionCode >= 4100000) {
            AdapterWrapper adapter = (AdapterWrapper) h.adapter;
            AdRequestData adRequest = ((AdRequestParams) requestContext.request.params).adRequest;
            String serverParameters = adConfig.serverParameters.toString();
            String extras = ParamEncoder.encode(adConfig.adapterExtras);
            BannerLoadListener listener = (BannerLoadListener) h.listener;
            try {
                adapter.remote.loadBannerWithExtras(
                        new ValueWrapper<>(this.context),
                        clearAdSize,
                        adRequest,
                        serverParameters,
                        extras,
                        listener
                    );
                // Returning here stops the older loadBanner path below from also running. Any
                // throwable from the remote call is wrapped as AdapterFailureException.
                return;
            } catch (Throwable e) {
                throw new AdapterFailureException(e);
            }
        }
        // Path for version codes below 4100000: the same arguments, but without the encoded
        // adapter extras.
        AdapterWrapper adapter = (AdapterWrapper) h.adapter;
        AdRequestData adRequest = ((AdRequestParams) requestContext.request.params).adRequest;
        String serverParameters = adConfig.serverParameters.toString();
        BannerLoadListener listener = (BannerLoadListener) h.listener;
        try {
            adapter.remote.loadBanner(
                new ValueWrapper<>(this.context),
                clearAdSize,
                adRequest,
                serverParameters,
                listener
            );
            return;
        } catch (Throwable e) {
            throw new AdapterFailureException(e);
        }
    }
    public AdLoaderAdapter(Context context, VersionInfo versionInfo, ResourceFactory adFactory, Executor executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adFactory = adFactory;
        this.executor = executor;
    }
}
