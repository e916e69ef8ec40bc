/*
 * Ad loader that takes requests carrying native ad options and a named config. loadAdFuture
 * creates a result promise and a loader reference, then joins them through a listener. It starts a
 * CUSTOM_RENDER_SYN step that runs a render task on renderConfig. It then chains a
 * CUSTOM_RENDER_ACK step on that step's future, and the chain's outcome also goes to the promise.
 */
package io.app.core;

public final class CustomRenderAdCall<AdT> implements AdLoader2<AdT> {

    public final SdkSession sdkSession;

    public final TaskExecutorService renderConfig;

    public final NativeAdOptions nativeAdOptions;

    public final Renderer<AdT> adsRenderer;

    public CustomRenderAdCall(SdkSession sdkSession, TaskExecutorService config, NativeAdOptions nativeAdOptions, Renderer<AdT> adsRenderer) {
        this.sdkSession = sdkSession;
        this.renderConfig = config;
        this.nativeAdOptions = nativeAdOptions;
        this.adsRenderer = adsRenderer;
    }

    /**
     * Returns whether native ad options are set and the request has a config with a name.
     */
    @Override
    public final boolean loadAd(AdContext context, AdRequest ad) {
        return !(nativeAdOptions == null || ad.config == null || ad.config.name == null);
    }

    /**
     * Starts the custom render task chain and returns its final future.
     */
    @Override
    public final ListenableFuture<AdT> loadAdFuture(AdContext context, AdRequest ad) {
        var promise = new ResultFuture<AdT>();
        var runnableLoaderRef = new RunnableLoaderRef(3);
        var listener = new CustomRenderListener(this, promise, context, ad, runnableLoaderRef);
        // The listener is stored under the reference's own lock; the same reference object goes
        // into the entry below that the render task receives.
        synchronized (runnableLoaderRef) {
            runnableLoaderRef.listener = listener;
        }
        // This dereferences ad.config without a check, so a request for which loadAd would return
        // false because config is null throws here.
        var adsAvailableListener = new NamedValueEntry(runnableLoaderRef, ad.config.value, ad.config.name);
        var step = this.sdkSession
            .start(TaskName.CUSTOM_RENDER_SYN)
            .attach(new RenderTask2(this, adsAvailableListener, null), renderConfig);
        var renderFuture = step.build();
        return step.session
            .then(TaskName.CUSTOM_RENDER_ACK, renderFuture)
            .listen(promise)
            .build();
    }
}
