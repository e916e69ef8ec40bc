/*
 * Downloads one URL to a file through the Fetch library and passes that download's lifecycle to
 * optional callback fields. The constructor builds a Fetch instance, creates the target folder,
 * builds a high-priority request with two header values, registers itself as listener and enqueues
 * the request, so events may arrive soon after construction. Each event handler compares the
 * event's download id with the request's id, because events can concern other downloads of the
 * same Fetch instance. Completion or error calls the matching callback, then detaches this
 * listener and closes Fetch, which ends further events.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;

import java.io.File;
import java.util.List;

public final class DownloadController implements FetchListener {
    public final Fetch fetch;
    public final Request request;
    /**
     * Callbacks are public fields assigned after construction; each is optional and skipped when
     * null. The error callback gets the Fetch error name and the completion callback the
     * downloaded file path.
     */
    public Function1<? super String, Unit> onErrorListener;
    public Function0<Unit> onStartedListener;
    public Function1<? super Download, Unit> onProgressListener;
    public Function1<? super String, Unit> onCompletedListener;

    /**
     * The file path is built as external files folder / str2 / str4 . str3; for example str2
     * "videos", str4 "clip" and str3 "mp4" give <folder>/videos/clip.mp4.
     */
    public DownloadController(Context context, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "url");
        Context applicationContext = context.getApplicationContext();

        Intrinsics.checkNotNullParameter(applicationContext, "appContext");
        // A concurrency limit of 1 runs downloads one at a time, and progress reports come every
        // 2000 ms, which sets how often onProgress fires.
        FetchConfiguration config = new FetchConfiguration.Builder(applicationContext)
                .setNamespace("LibGlobalFetchLib")
                .setDownloadConcurrentLimit(1).setProgressReportingInterval(2000L)
                .enableLogging(false).build();
        this.fetch = Fetch.Impl.getInstance(config);

        File externalFilesDir = context.getExternalFilesDir(null);
        String externalPath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
        String str5 = externalPath + "/" + str2;
        File dir = new File(str5);
        // Creates the folder and any missing parents before the request points a file into it.
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        String filePath = str5 + "/" + str4 + "." + str3;
        this.request = new Request(str, filePath);
        this.request.setPriority(Priority.HIGH);
        // Each header gets its own call to encodeDeviceKey; whether the two values match depends
        // on that method.
        String yen = ViewUtils.encodeDeviceKey();
        Intrinsics.checkNotNullExpressionValue(yen, "yen()");
        this.request.getHeaders().put("x-wild-salt", yen);
        String lampue = ViewUtils.encodeDeviceKey();
        Intrinsics.checkNotNullExpressionValue(lampue, "yen()");
        this.request.getHeaders().put("x-media-salt", lampue);
        this.request.setNetworkType(NetworkType.ALL);

        // The listener is added before enqueue so no early event for this request is missed.
        this.fetch.addListener(this);
        this.fetch.enqueue(this.request, null, null);
    }

    @Override
    public void onProgress(Download download, long etaMillis, long bytesPerSecond) {
        Intrinsics.checkNotNullParameter(download, "download");
        // Only this request's progress reaches the callback, while the log line below runs for
        // every download.
        if (this.request.getId() == download.getId()) {
            Function1<? super Download, Unit> progressListener = this.onProgressListener;

            if (progressListener != null) {
                progressListener.invoke(download);
            }
        }
        Log.d("pj5", Intrinsics.stringPlus("onProgress: ", download));
    }

    @Override
    public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int x) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(downloadBlocks, "downloadBlocks");
        Log.d("pj5", Intrinsics.stringPlus("onStarted: ", download));
        if (this.request.getId() == download.getId()) {
            Function0<Unit> startedListener = this.onStartedListener;

            if (startedListener != null) {
                startedListener.invoke();
            }
        }
    }

    @Override
    public void onDownloadBlockUpdated(Download download, DownloadBlock serializableParcelable, int i) {
        Log.d("pj5", Intrinsics.stringPlus("onDownloadBlockUpdated: ", download));
    }

    @Override
    public void onCompleted(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onCompleted: ", download));
        if (this.request.getId() == download.getId()) {
            Function1<? super String, Unit> completedListener = this.onCompletedListener;

            if (completedListener != null) {
                completedListener.invoke(download.getFile());
            }
            // After close, the fetch field cannot serve further requests, so a controller handles
            // exactly one download.
            this.fetch.removeListener(this);
            this.fetch.close();
        }
    }

    @Override
    public void onError(Download download, Error error, Throwable th) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(error, "error");
        Log.d("pj5", Intrinsics.stringPlus("onError: ", error));
        if (this.request.getId() == download.getId()) {
            Function1<? super String, Unit> errorListener = this.onErrorListener;

            if (errorListener != null) {
                errorListener.invoke(error.name());
            }
            this.fetch.removeListener(this);
            this.fetch.close();
        }
    }

    /**
     * This and the remaining events are only logged and reach no callback.
     */
    @Override
    public void onAdded(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onAdded: ", download));
    }

    @Override
    public void onWaitingNetwork(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onWaitingNetwork: ", download));
    }

    @Override
    public void onPaused(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onPaused: ", download));
    }

    @Override
    public void onRemoved(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onRemoved: ", download));
    }

    @Override
    public void onDeleted(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onDeleted: ", download));
    }

    @Override
    public void onCancelled(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onCancelled: ", download));
    }

    @Override
    public void onQueued(Download download, boolean z) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onQueued: ", download));
    }
}
