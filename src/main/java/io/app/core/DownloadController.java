package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.List;

/**
 * Wraps one download. The constructor builds the client, enqueues a single request, and forwards
 * only that request's events to the optional listener fields.
 */
public final class DownloadController implements DownloadListener {
    public final RequestBuilder2 fetch;
    public final DownloadRequest request;
    public Function1<? super String, Unit> onErrorListener;
    public Function0<Unit> onStartedListener;
    public Function1<? super VideoItem, Unit> onProgressListener;
    public Function1<? super String, Unit> onCompletedListener;

    /**
     * str is the URL and must be non-null. str2 is a subdirectory under the app's external files
     * dir, str4 the file name and str3 the extension.
     */
    public DownloadController(Context context, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "url");
        // The application context is kept so the client does not hold on to a short-lived
        // Activity.
        Context applicationContext = context.getApplicationContext();

        // These defaults are shared static instances, so changes made to them below affect every
        // other user of them.
        HttpDownloader logLevel = DownloadDefaults.httpDownloader;
        DownloadError storage = DownloadDefaults.noError;
        Logger nameResolver = DownloadDefaults.logger;
        FileServerDownloader notifier = DownloadDefaults.fileServerDownloader;

        Intrinsics.checkNotNullParameter(applicationContext, "appContext");
        String packageName = ContextUtils.getDirectory(applicationContext);
        StorageResolver fileSettings = new StorageResolver(applicationContext, packageName);
        PrioritySort handler = DownloadDefaults.prioritySort;

        boolean isTaggedLogger = nameResolver instanceof TaggedLogger;
        // The cast happens before the type check, as in the original flow.
        ((TaggedLogger) nameResolver).enabled = false;
        if (isTaggedLogger) {
            TaggedLogger namedNameResolver = (TaggedLogger) nameResolver;
            // Only a tag equal to "fetch2" is renamed. Any other tag on the shared logger is kept.
            if (Intrinsics.areEqual(namedNameResolver.tag, "fetch2")) {
                namedNameResolver.tag = "LibGlobalFetchLib";
            }
        }

        DownloadConfiguration config = new DownloadConfiguration(applicationContext,
                "LibGlobalFetchLib",
                1, 2000L,
                false, logLevel,
                1, nameResolver,
                true, true,
                notifier, false,
                true, fileSettings,
                null, null, null,
                handler, null, 300000L,
                true, -1,
                true, null);
        this.fetch = RequestBuilder2.RequestFactory.INSTANCE.create(config);

        // The directory is created first so the client can write the target file into it.
        File externalFilesDir = context.getExternalFilesDir(null);
        String externalPath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
        String str5 = externalPath + "/" + str2;
        File dir = new File(str5);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        // Example: str2 "media", str4 "clip" and str3 "mp4" give "<external files
        // dir>/media/clip.mp4".
        String filePath = str5 + "/" + str4 + "." + str3;
        this.request = new DownloadRequest(str, filePath);
        this.request.setPriority(1);
        // Each header gets its own call, so the two values are computed separately.
        String yen = ViewUtils.encodeDeviceKey();
        Intrinsics.checkNotNullExpressionValue(yen, "yen()");
        this.request.headers.put("x-wild-salt", yen);
        String lampue = ViewUtils.encodeDeviceKey();
        Intrinsics.checkNotNullExpressionValue(lampue, "yen()");
        this.request.headers.put("x-media-salt", lampue);
        this.request.setNetworkType(2);

        ((DownloadClient) this.fetch).addListener(this);
        // The listener is registered before enqueueing so that events for this request reach it
        // from the start.
        RequestBuilder2.RequestHelper.buildWithDefaults(this.fetch, this.request, null, null, 6, null);
    }

    @Override
    public void onProgress(VideoItem download, long etaMillis, long bytesPerSecond) {
        Intrinsics.checkNotNullParameter(download, "download");
        // Events for any other download id are not forwarded. Progress is still logged below for
        // every download.
        if (this.request.id == download.getId()) {
            // The field is read once, so a listener cleared between the check and the call cannot
            // cause a NullPointerException.
            Function1<? super VideoItem, Unit> progressListener = this.onProgressListener;

            if (progressListener != null) {
                progressListener.invoke(download);
            }
        }
        Log.d("pj5", Intrinsics.stringPlus("onProgress: ", download));
    }

    @Override
    public void onStarted(VideoItem download, List<? extends SerializableParcelable> downloadBlocks, int x) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(downloadBlocks, "downloadBlocks");
        // This logs before the id filter, so every download's start is logged.
        Log.d("pj5", Intrinsics.stringPlus("onStarted: ", download));
        if (this.request.id == download.getId()) {
            Function0<Unit> startedListener = this.onStartedListener;

            if (startedListener != null) {
                startedListener.invoke();
            }
        }
    }

    @Override
    public void onDownloadBlockUpdated(VideoItem download, SerializableParcelable serializableParcelable, int i) {
        Log.d("pj5", Intrinsics.stringPlus("onDownloadBlockUpdated: ", download));
    }

    @Override
    public void onCompleted(VideoItem download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onCompleted: ", download));
        if (this.request.id == download.getId()) {
            Function1<? super String, Unit> completedListener = this.onCompletedListener;

            if (completedListener != null) {
                // Completion hands over the download's title, not the file path.
                completedListener.invoke(download.getTitle());
            }
        }
    }

    @Override
    public void onError(VideoItem download, DownloadError error, Throwable th) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(error, "error");
        Log.d("pj5", Intrinsics.stringPlus("onError: ", error));
        if (this.request.id == download.getId()) {
            Function1<? super String, Unit> errorListener = this.onErrorListener;

            if (errorListener != null) {
                // Listeners get only the error's name. The Throwable is not forwarded.
                errorListener.invoke(error.name());
            }
        }
    }

    @Override
    public void onAdded(VideoItem download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onAdded: ", download));
    }

    @Override
    public void onWaitingNetwork(VideoItem download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onWaitingNetwork: ", download));
    }

    @Override
    public void onPaused(VideoItem download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onPaused: ", download));
    }

    @Override
    public void onRemoved(VideoItem download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onRemoved: ", download));
    }

    @Override
    public void onDeleted(VideoItem download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onDeleted: ", download));
    }

    @Override
    public void onCancelled(VideoItem download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onCancelled: ", download));
    }

    @Override
    public void onQueued(VideoItem download, boolean z) {
        Intrinsics.checkNotNullParameter(download, "download");
        Log.d("pj5", Intrinsics.stringPlus("onQueued: ", download));
    }
}
