/*
 * An AppException subtype built from a message and a Uri, passing only the message to the
 * superclass.
 */
package io.app.core;

import android.net.Uri;

public final class UriError extends AppException {
    public UriError(String message, Uri uri) {
        super(message);
    }
}
