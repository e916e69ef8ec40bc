// Stand-in for Fetch2's com.tonyodev.fetch2.FetchListener (Fetch2 is not served by Maven
// Central): the download events Fetch reports, on the main thread, to each added listener.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public interface FetchListener {
    void onAdded(Download download);

    void onQueued(Download download, boolean waitingOnNetwork);

    void onWaitingNetwork(Download download);

    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);

    void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks);

    void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);

    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onPaused(Download download);

    /** A no-op unless the listener overrides it (listeners written for releases without it). */
    default void onResumed(Download download) {
    }

    void onCancelled(Download download);

    void onRemoved(Download download);

    void onDeleted(Download download);
}
