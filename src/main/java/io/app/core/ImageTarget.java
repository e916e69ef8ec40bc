/*
 * Callbacks for an image load: look up a cached value by key, report an error status, or deliver a
 * loaded bitmap with its parameters.
 */
package io.app.core;
import coil.memory.MemoryCache;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageTarget {
	MemoryCache.Value getCached(MemoryCache.Key key);
	void onError(final int status);
	void onLoaded(final MemoryCache.Key key, final Bitmap mapValue, final Map<String, ?> params);
}
