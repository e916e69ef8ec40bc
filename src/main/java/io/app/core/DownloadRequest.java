package io.app.core;

import android.content.Context;
import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One asset download of the editor's panels: its title, url, progress, the file it is saved as
 * (dir/name.ext under the app's external files folder), and what is done on error (message,
 * cause) and on success (the saved file's path). start() runs a list of them through
 * DownloadController (Fetch), one after another.
 */
public class DownloadRequest {
    public final String title;
    public final String url;
    public int progress;
    public final String name;
    public final String ext;
    public final String dir;
    public final Object extra1;
    public final Object extra2;
    public final Object extra3;
    public final Function2<Object, Object, Object> onError;
    public final Function1<Object, Object> onSuccess;

    /** defaults names the arguments left at their defaults (as the callers pass them). */
    @SuppressWarnings("unchecked")
    public DownloadRequest(String title, String url, int progress, String name, String ext, String dir,
                           Object extra1, Object extra2, Object extra3, Object onError, Object onSuccess, int defaults) {
        this.title = title;
        this.url = url;
        this.progress = progress;
        this.name = name;
        this.ext = ext;
        this.dir = dir;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.onError = (Function2<Object, Object, Object>) onError;
        this.onSuccess = (Function1<Object, Object>) onSuccess;
    }

    /** The file name: name, else the url's last segment without its extension. */
    public String fileName() {
        if (name != null) {
            return name;
        }
        String last = url.substring(url.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        return dot > 0 ? last.substring(0, dot) : last;
    }

    /** Downloads the requests in turn; each reports its progress, then its saved file or its error. */
    public static void start(Context context, List<DownloadRequest> requests) {
        if (requests.isEmpty()) {
            return;
        }
        DownloadRequest request = requests.get(0);
        List<DownloadRequest> rest = requests.subList(1, requests.size());
        DownloadController controller = new DownloadController(context, request.url, request.dir, request.ext, request.fileName());
        controller.onProgressListener = download -> {
            request.progress = download.getProgress();
            Log.i("DownloadRequest", request.title + ": " + request.progress + "%");
            return Unit.INSTANCE;
        };
        controller.onCompletedListener = file -> {
            request.progress = 100;
            if (request.onSuccess != null) {
                request.onSuccess.invoke(file);
            }
            start(context, rest);
            return Unit.INSTANCE;
        };
        controller.onErrorListener = error -> {
            if (request.onError != null) {
                request.onError.invoke(error, null);
            }
            start(context, rest);
            return Unit.INSTANCE;
        };
    }
}
