package io.app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One file of the download sheet (AssetDownloadDialog): its title, url, progress, the file it is saved as
 * (dir/name.ext under the cache folder), its status, Fetch's download id once enqueued, the line the sheet shows
 * under its title, and what is done on error (message, cause) and on completion (the saved file's path).
 */
public final class DownloadRequest {
    public final String title;
    public final String url;
    public final int progress;
    public final String name;
    public final String ext;
    public final String dir;
    public final DownloadStatus status;
    public final Integer downloadId;
    public final String description;
    public final Function2<Object, Object, Object> onError;
    public final Function1<Object, Object> onComplete;

    /**
     * defaults names the arguments left at their defaults (bit n for argument n): progress 0, name the url's last
     * segment without its extension, status pending, no download id, an empty description, no callbacks.
     */
    @SuppressWarnings("unchecked")
    public DownloadRequest(String title, String url, int progress, String name, String ext, String dir, DownloadStatus status,
                           Integer downloadId, String description, Object onError, Object onComplete, int defaults) {
        this.title = title;
        this.url = url;
        this.progress = (defaults & 4) != 0 ? 0 : progress;
        this.name = (defaults & 8) != 0 ? nameOf(url) : name;
        this.ext = ext;
        this.dir = dir;
        this.status = (defaults & 64) != 0 ? DownloadStatus.Pending.INSTANCE : status;
        this.downloadId = (defaults & 128) != 0 ? null : downloadId;
        this.description = (defaults & 256) != 0 ? "" : description;
        this.onError = (defaults & 512) != 0 ? null : (Function2<Object, Object, Object>) onError;
        this.onComplete = (defaults & 1024) != 0 ? null : (Function1<Object, Object>) onComplete;
    }

    private static String nameOf(String url) {
        String last = url.substring(url.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        return dot > 0 ? last.substring(0, dot) : last;
    }

    /** A copy with the given values; the arguments whose bit is set in defaults keep the request's own. */
    public static DownloadRequest copy(DownloadRequest request, String title, String url, int progress, String name, String ext, String dir,
                                       DownloadStatus status, Integer downloadId, String description, Object onError, Object onComplete, int defaults) {
        return new DownloadRequest(
                (defaults & 1) != 0 ? request.title : title,
                (defaults & 2) != 0 ? request.url : url,
                (defaults & 4) != 0 ? request.progress : progress,
                (defaults & 8) != 0 ? request.name : name,
                (defaults & 16) != 0 ? request.ext : ext,
                (defaults & 32) != 0 ? request.dir : dir,
                (defaults & 64) != 0 ? request.status : status,
                (defaults & 128) != 0 ? request.downloadId : downloadId,
                (defaults & 256) != 0 ? request.description : description,
                (defaults & 512) != 0 ? request.onError : onError,
                (defaults & 1024) != 0 ? request.onComplete : onComplete,
                0);
    }

    public static DownloadRequest copy$default(DownloadRequest request, String title, String url, int progress, String name, String ext, String dir,
                                               DownloadStatus status, Integer downloadId, String description, Object onError, Object onComplete, int defaults) {
        return copy(request, title, url, progress, name, ext, dir, status, downloadId, description, onError, onComplete, defaults);
    }
}
