/*
 * Ignores its input and wraps the result of loading the fixed URI from its UriSource in an already
 * completed future.
 */
package io.app.core;

import android.net.Uri;

public final class UriLoader implements AsyncTransform {
    public final Uri uri;
    private final UriSource dataSource;

    public UriLoader(
        UriSource dataSource,
        Uri uri) {
            this.dataSource = dataSource;
            this.uri = uri;
        }

    @Override
    public final FutureResult apply(Object value) {
        // load runs on the calling thread during apply, before the future is built.
        return FutureUtils.immediate(dataSource.load(uri));
    }
}
