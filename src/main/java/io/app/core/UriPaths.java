package io.app.core;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

/** The file path of a picked document (copied to the cache when it is not a file). */
public final class UriPaths {
    private UriPaths() {
    }

    public static String getPath(Context context, Uri uri) throws IOException {
        return UriFiles.toFile(context, uri).getAbsolutePath();
    }
}
