/*
 * Reports whether a throwable is a MediaDrmResetException; returns false for null.
 */
package io.app.core;

import android.media.MediaDrmResetException;

public final class MediaDrmResetChecker {
    public static boolean isMediaDrmReset(Throwable th) {
        return th instanceof MediaDrmResetException;
    }
}
