/*
 * Turns MediaStore video URIs into thumbnail fetches. The Factory creates a loader for each
 * registry request, canHandle filters URIs, and buildLoadData returns a load entry only for
 * thumbnail-sized requests whose TARGET_FRAME option is -1.
 */
package io.app.core;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class VideoUriLoader implements DataLoader<Uri, InputStream> {
    public final Context appContext;

    @Override
    public boolean canHandle(Uri uri) {
        Uri uri2 = uri;
        // Both tests must pass: the URI must be a MediaStore URI, and one of its path segments
        // must be exactly "video".
        return MediaStoreHelper.isMediaStoreUri(uri2) && uri2.getPathSegments().contains("video");
    }

    public static class Factory implements DataLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public Factory(Context appContext2) {
            this.appContext = appContext2;
        }

        @Override
        public DataLoader<Uri, InputStream> convert(LoaderRegistry multiFactory) {
            return new VideoUriLoader(this.appContext);
        }
    }

    @Override
    public DataLoader.LoadEntry<InputStream> buildLoadData(Uri uri, int i, int i2, LoadOptions options) {
        Uri uri2 = uri;
        if (MediaStoreHelper.isThumbnailSize(i, i2)) {
            Long frame = options.get(VideoDecoder.TARGET_FRAME);
            // A missing TARGET_FRAME, or any value other than -1, returns null, and so does a size
            // that is not thumbnail-sized.
            if (frame != null && frame.longValue() == -1L) {
                return new DataLoader.LoadEntry<>(new ModelKey(uri2), ThumbnailFetcher.forVideo(this.appContext, uri2, new ThumbnailFetcher.VideoQuery(this.appContext.getContentResolver())));
            }
        }
        return null;
    }

    public VideoUriLoader(Context context) {
        // The loader keeps the application context rather than holding on to the context the
        // caller passed in.
        this.appContext = context.getApplicationContext();
    }
}
