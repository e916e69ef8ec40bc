package io.app.core;

public final class NativeAdLoadCallback implements LoadCallback {

    public final LoaderHolder loaderRef;
    public final NativeAdListener listener;
    public final Reporter reporter;

    public NativeAdLoadCallback(LoaderHolder loaderRef, NativeAdListener listener, Reporter reporter) {    
        this.loaderRef = loaderRef;
        this.listener = listener;
        this.reporter = reporter;
    }

    /**
     * Passes the loaded ad to the listener while holding the loader lock.
     *
     * @param result The loaded NativeAd.
     */
    @Override
    public final void onSuccess(Object result) {
        NativeAd data = (NativeAd) result;
        // onLoaded runs while holding loaderRef's monitor, so it must not wait on another thread
        // that needs that lock.
        synchronized (loaderRef) {
            listener.onLoaded(data);
        }
    }

    /**
     * Reports and logs the error, then tells the listener that loading failed.
     *
     * @param error The failure cause.
     */
    @Override
    public final void onFailure(Throwable error) {
        // The failure path reports before it notifies and takes no lock, unlike onSuccess.
        reporter.log().report(ErrorMapper.map(error));
        Logger.logError(error, "NativeAdLoader.onFailure");
        listener.notifyLoadFailed();
    }
}
