/*
 * Load listener that reports a successful load when a flag allows it and then signals completion.
 * The report carries the provider's info, that info's payload or null when there is no info, and
 * the request id. Failures trigger neither reporting nor completion.
 */
package io.app.core;

import android.content.Context;

public final class ServiceAdLoader implements LoadListener {
	public final Context context;
	public final LoadRequest request;
	public final LoadConfig config;
	public final InfoProvider provider;
	public final CompletionCallback callback;

	public ServiceAdLoader(Context context, LoadRequest request, LoadConfig config, InfoProvider provider, CompletionCallback callback) {
		this.context = context;
		this.request = request;
		this.config = config;
		this.provider = provider;
		this.callback = callback;
	}

	@Override
	public final void onLoaded(LoadResult result) {
		// With the flag off, the load is not reported, but completion is still signalled below.
		if (FlagRegistry.instance.values.get(Flags.reportOnLoad).booleanValue()) {
			LoadInfo info = provider.getInfo();
			Services.instance.reporter.report(context, config, false, info, info != null ? info.payload : null, request.id, null);
		}

		callback.onComplete();
	}

	@Override
	public final void onFailed(LoadError error) {
	}
}
