// Stand-in for Fetch2's com.tonyodev.fetch2core.DownloadBlock (Fetch2 is not served by Maven
// Central): one byte range of a download, as reported by FetchListener.onStarted and
// onDownloadBlockUpdated. This stand-in downloads each file as a single block.
package com.tonyodev.fetch2core;

import android.os.Parcelable;

import java.io.Serializable;

public interface DownloadBlock extends Parcelable, Serializable {
    int getDownloadId();

    int getBlockPosition();

    long getStartByte();

    long getEndByte();

    long getDownloadedBytes();

    int getProgress();
}
