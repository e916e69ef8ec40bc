package io.app.core;

import android.util.Log;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

import kotlin.jvm.internal.Ref;

/** The download sheet's enqueue callback: the request is queued (its events reach AssetDownloadListener). */
public final class SuccessListener implements Func<Request> {
    public final Ref.ObjectRef<DownloadRequest> item;

    public SuccessListener(Ref.ObjectRef<DownloadRequest> item) {
        this.item = item;
    }

    @Override
    public void call(Request request) {
        Log.i("AssetDownloaderDialogVm", "enqueued: " + item.element.title + " as " + request.getId());
    }
}
